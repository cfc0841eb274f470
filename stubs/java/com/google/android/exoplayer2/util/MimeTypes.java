// Stand-in for ExoPlayer 2's MimeTypes (com.google.android.exoplayer2.util.MimeTypes).
// Not the real library: only the constant the app uses.
package com.google.android.exoplayer2.util;

public final class MimeTypes {

    public static final String APPLICATION_SUBRIP = "application/x-subrip";

    private MimeTypes() {
    }
}
