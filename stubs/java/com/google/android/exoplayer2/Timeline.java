// Stand-in for ExoPlayer 2's Timeline (com.google.android.exoplayer2.Timeline).
// Not the real library: the app only names the type.
package com.google.android.exoplayer2;

public final class Timeline {
}
