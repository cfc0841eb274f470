// Stand-in for ExoPlayer 2's TrackGroupArray (com.google.android.exoplayer2.source.TrackGroupArray).
// Not the real library: the app only names the type.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
