// Stand-in for the BlurImageView library's view (com.jgabrielfreitas.core.BlurImageView).
// Not the real library (not served): an ImageView, inflatable from XML, that keeps the blur
// radius it is given and shows its image unblurred.
package com.jgabrielfreitas.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class BlurImageView extends ImageView {

    private int blur;

    public BlurImageView(Context context) {
        super(context);
    }

    public BlurImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlur(int blur) {
        this.blur = blur;
    }
}
