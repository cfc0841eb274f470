// Stand-in for ExoPlayer 2's SingleSampleMediaSource
// (com.google.android.exoplayer2.source.SingleSampleMediaSource).
// Not the real library: a side-loaded sample (e.g. subtitles) that only holds its Uri.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public final class SingleSampleMediaSource implements MediaSource {

    private final Uri uri;

    public SingleSampleMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory, Format format, long durationUs) {
        this.uri = uri;
    }

    @Override
    public Uri getUri() {
        return uri;
    }
}
