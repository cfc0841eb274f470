// Stand-in for the YouTube Android Player API's YouTubePlayer (com.google.android.youtube.player.YouTubePlayer).
// Not the real API: the YouTube player and service are not rebuilt; the player that
// YouTubePlayerView hands out only records what it was asked to play.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void loadVideo(String videoId);

    interface Provider {

        void initialize(String apiKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {

        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
