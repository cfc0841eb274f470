// Stand-in for ExoPlayer 2's DefaultDataSourceFactory
// (com.google.android.exoplayer2.upstream.DefaultDataSourceFactory).
// Not the real library: the stand-in player opens sources itself, so this holds nothing.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class DefaultDataSourceFactory {

    public DefaultDataSourceFactory(Context context, String userAgent, DefaultBandwidthMeter listener) {
    }
}
