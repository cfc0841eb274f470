// Stand-in for ExoPlayer 2's C (com.google.android.exoplayer2.C). Not the real library:
// only the constant the app uses.
package com.google.android.exoplayer2;

public final class C {

    /** "Not known yet", e.g. the duration before the source is open. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private C() {
    }
}
