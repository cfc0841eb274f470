// Stand-in for the Facebook Audience Network SDK's banner AdView (com.facebook.ads.AdView).
// Not the real SDK: the ad service is not rebuilt; the banner is an empty container that never fills.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
        // No ad service: nothing is loaded and the container stays empty.
    }
}
