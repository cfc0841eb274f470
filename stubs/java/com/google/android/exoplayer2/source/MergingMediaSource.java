// Stand-in for ExoPlayer 2's MergingMediaSource (com.google.android.exoplayer2.source.MergingMediaSource).
// Not the real library: it plays its first source (the main video).
package com.google.android.exoplayer2.source;

import android.net.Uri;

public final class MergingMediaSource implements MediaSource {

    private final MediaSource[] sources;

    public MergingMediaSource(MediaSource... sources) {
        this.sources = sources;
    }

    @Override
    public Uri getUri() {
        return sources[0].getUri();
    }
}
