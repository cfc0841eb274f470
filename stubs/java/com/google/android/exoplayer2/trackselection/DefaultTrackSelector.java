// Stand-in for ExoPlayer 2's DefaultTrackSelector
// (com.google.android.exoplayer2.trackselection.DefaultTrackSelector).
// Not the real library: the stand-in player selects no tracks, so this holds nothing.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {

    public DefaultTrackSelector(AdaptiveTrackSelection.Factory trackSelectionFactory) {
    }
}
