// Stand-in for ExoPlayer 2's PlaybackParameters (com.google.android.exoplayer2.PlaybackParameters).
// Not the real library: the app only names the type.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
}
