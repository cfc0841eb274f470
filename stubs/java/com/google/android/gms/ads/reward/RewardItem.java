// Stand-in for Google Mobile Ads' RewardItem (com.google.android.gms.ads.reward.RewardItem).
// Not the real SDK: the app names only the type (a stand-in rewarded ad never rewards).
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
