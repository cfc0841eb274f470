// Stand-in for the YouTube Android Player API's YouTubeBaseActivity
// (com.google.android.youtube.player.YouTubeBaseActivity).
// Not the real API: a plain Activity for screens that hold a YouTubePlayerView.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
