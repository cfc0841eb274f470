// Stand-in for the Facebook Audience Network SDK's AdOptionsView (com.facebook.ads.AdOptionsView).
// Not the real SDK: an empty container that draws nothing.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {

    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
