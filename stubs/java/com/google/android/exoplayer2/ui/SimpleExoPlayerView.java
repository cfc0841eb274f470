// Stand-in for ExoPlayer 2's SimpleExoPlayerView (com.google.android.exoplayer2.ui.SimpleExoPlayerView).
// Not the real library: a FrameLayout that draws no video. It holds the player and the resize
// mode, shows its controller once a player is set, and shows or hides it on each tap, telling
// the VisibilityListener.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class SimpleExoPlayerView extends FrameLayout {

    private final PlayerControlView controller;
    private SimpleExoPlayer player;
    private int resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;
    private PlayerControlView.VisibilityListener visibilityListener;

    public SimpleExoPlayerView(Context context) {
        this(context, null);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new PlayerControlView(context);
        controller.setVisibility(View.GONE);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setClickable(true);
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
        if (player != null) {
            // Stays shown until tapped; the real controller hides itself after a timeout.
            setControllerVisibility(View.VISIBLE);
        }
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public int getResizeMode() {
        return resizeMode;
    }

    public void setControllerVisibilityListener(PlayerControlView.VisibilityListener listener) {
        visibilityListener = listener;
    }

    /** A tap shows the controller when hidden and hides it when shown. */
    @Override
    public boolean performClick() {
        super.performClick();
        if (player != null) {
            setControllerVisibility(controller.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        return true;
    }

    private void setControllerVisibility(int visibility) {
        if (controller.getVisibility() != visibility) {
            controller.setVisibility(visibility);
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChange(visibility);
            }
        }
    }
}
