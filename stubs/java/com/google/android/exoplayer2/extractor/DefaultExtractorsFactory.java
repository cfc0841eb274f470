// Stand-in for ExoPlayer 2's DefaultExtractorsFactory
// (com.google.android.exoplayer2.extractor.DefaultExtractorsFactory).
// Not the real library: the stand-in player reads no container, so this holds nothing.
package com.google.android.exoplayer2.extractor;

public class DefaultExtractorsFactory {

    public DefaultExtractorsFactory() {
    }
}
