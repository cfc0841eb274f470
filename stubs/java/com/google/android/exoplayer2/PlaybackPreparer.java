// Stand-in for ExoPlayer 2's PlaybackPreparer (com.google.android.exoplayer2.PlaybackPreparer).
// Not the real library.
package com.google.android.exoplayer2;

public interface PlaybackPreparer {

    void preparePlayback();
}
