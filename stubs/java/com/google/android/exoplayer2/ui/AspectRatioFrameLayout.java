// Stand-in for ExoPlayer 2's AspectRatioFrameLayout
// (com.google.android.exoplayer2.ui.AspectRatioFrameLayout).
// Not the real library: the app only uses the resize-mode constants.
package com.google.android.exoplayer2.ui;

public final class AspectRatioFrameLayout {

    public static final int RESIZE_MODE_FIT = 0;
    public static final int RESIZE_MODE_FILL = 3;

    private AspectRatioFrameLayout() {
    }
}
