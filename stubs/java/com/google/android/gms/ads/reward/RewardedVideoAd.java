// Stand-in for Google Mobile Ads' RewardedVideoAd (com.google.android.gms.ads.reward.RewardedVideoAd).
// Not the real SDK: the ad service is not rebuilt; every load answers
// RewardedVideoAdListener.onRewardedVideoAdFailedToLoad(3) (no fill), posted on the main looper;
// it is never loaded and show() does nothing.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

    private RewardedVideoAdListener listener;

    public RewardedVideoAd() {
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRewardedVideoAdFailedToLoad(3); // 3: no fill
                }
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void destroy() {
    }

    public void destroy(Context context) {
    }
}
