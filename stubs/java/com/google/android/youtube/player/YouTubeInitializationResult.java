// Stand-in for the YouTube Android Player API's YouTubeInitializationResult
// (com.google.android.youtube.player.YouTubeInitializationResult).
// Not the real API: the stand-in player always initialises successfully.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS
}
