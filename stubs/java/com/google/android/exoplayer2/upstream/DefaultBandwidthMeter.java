// Stand-in for ExoPlayer 2's DefaultBandwidthMeter
// (com.google.android.exoplayer2.upstream.DefaultBandwidthMeter).
// Not the real library: nothing is measured.
package com.google.android.exoplayer2.upstream;

public class DefaultBandwidthMeter {

    public DefaultBandwidthMeter() {
    }
}
