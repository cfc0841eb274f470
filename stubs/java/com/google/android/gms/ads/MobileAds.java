// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms.ads.MobileAds).
// Not the real SDK: initialising does nothing; the rewarded video ad it hands out never fills.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
