// Stand-in for the Facebook Audience Network SDK's InterstitialAdListener (com.facebook.ads.InterstitialAdListener).
// Not the real SDK: the callbacks the app implements.
package com.facebook.ads;

public interface InterstitialAdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
