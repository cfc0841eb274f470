// Stand-in for the Facebook Audience Network SDK's AdIconView (com.facebook.ads.AdIconView).
// Not the real SDK: an empty container, inflatable from XML, that draws nothing.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdIconView extends FrameLayout {

    public AdIconView(Context context) {
        super(context);
    }

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
