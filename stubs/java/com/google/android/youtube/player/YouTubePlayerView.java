// Stand-in for the YouTube Android Player API's YouTubePlayerView
// (com.google.android.youtube.player.YouTubePlayerView).
// Not the real API: the YouTube service is not rebuilt. The view is an empty FrameLayout;
// initialize(...) reports onInitializationSuccess on the main looper with a player that records
// the video it was asked to load and whether it plays (read it back with getPlayer()).
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private Player player;

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String apiKey, final YouTubePlayer.OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                player = new Player();
                // wasRestored is always false, even after a configuration change.
                listener.onInitializationSuccess(YouTubePlayerView.this, player, false);
            }
        });
    }

    /** The player handed to the last successful initialisation, or null before it. */
    public Player getPlayer() {
        return player;
    }

    /** The stand-in player: remembers the video id and whether it is playing. */
    public static class Player implements YouTubePlayer {

        private String videoId;
        private boolean playing;

        public String getVideoId() {
            return videoId;
        }

        public boolean isPlaying() {
            return playing;
        }

        @Override
        public void loadVideo(String videoId) {
            this.videoId = videoId;
            playing = true;
        }
    }
}
