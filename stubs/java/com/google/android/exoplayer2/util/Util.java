// Stand-in for ExoPlayer 2's Util (com.google.android.exoplayer2.util.Util).
// Not the real library: only the members the app uses.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.os.Build;

public final class Util {

    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }

    public static String getUserAgent(Context context, String applicationName) {
        // The real string also names versions.
        return applicationName + " (Linux; Android " + Build.VERSION.RELEASE + ")";
    }
}
