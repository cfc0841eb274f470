// Stand-in for ExoPlayer 2's MediaSource (com.google.android.exoplayer2.source.MediaSource).
// Not the real library: a source is just the Uri that the stand-in player opens.
package com.google.android.exoplayer2.source;

import android.net.Uri;

public interface MediaSource {

    /** The stand-in's own member: the Uri that SimpleExoPlayer.prepare opens. */
    Uri getUri();
}
