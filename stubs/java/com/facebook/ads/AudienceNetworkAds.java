// Stand-in for the Facebook Audience Network SDK's AudienceNetworkAds (com.facebook.ads.AudienceNetworkAds).
// Not the real SDK: there is no ad process and nothing to initialise.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }

    public static boolean isInAdsProcess(Context context) {
        return false;
    }
}
