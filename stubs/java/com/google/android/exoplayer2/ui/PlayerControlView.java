// Stand-in for ExoPlayer 2's PlayerControlView (com.google.android.exoplayer2.ui.PlayerControlView).
// Not the real library: the empty, dimmed overlay that SimpleExoPlayerView shows and hides as its
// controller, and the listener that hears about it.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class PlayerControlView extends FrameLayout {

    public interface VisibilityListener {

        void onVisibilityChange(int visibility);
    }

    public PlayerControlView(Context context) {
        super(context);
        setBackgroundColor(Color.argb(0x60, 0, 0, 0));
    }
}
