// Stand-in for ExoPlayer 2's DefaultLoadControl (com.google.android.exoplayer2.DefaultLoadControl).
// Not the real library: the stand-in player buffers nothing, so this holds nothing.
package com.google.android.exoplayer2;

public class DefaultLoadControl {

    public DefaultLoadControl() {
    }
}
