// Stand-in for ExoPlayer 2's AdaptiveTrackSelection
// (com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection).
// Not the real library: the stand-in player selects no tracks; only the Factory the app builds.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public final class AdaptiveTrackSelection {

    private AdaptiveTrackSelection() {
    }

    public static final class Factory {

        public Factory(DefaultBandwidthMeter bandwidthMeter) {
        }
    }
}
