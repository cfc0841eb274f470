// Stand-in for ExoPlayer 2's DefaultRenderersFactory (com.google.android.exoplayer2.DefaultRenderersFactory).
// Not the real library: there are no renderers; it only carries the Context to the player.
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {

    final Context context;

    public DefaultRenderersFactory(Context context) {
        this.context = context;
    }
}
