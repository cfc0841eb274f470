// Stand-in for the Facebook Audience Network SDK's NativeAdView (com.facebook.ads.NativeAdView).
// Not the real SDK: render gives an empty container (a stand-in ad never loads, so it is not reached).
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView {

    private NativeAdView() {
    }

    public static View render(Context context, NativeAd nativeAd, NativeAdViewAttributes attributes) {
        return new FrameLayout(context);
    }
}
