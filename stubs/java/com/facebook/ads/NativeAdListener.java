// Stand-in for the Facebook Audience Network SDK's NativeAdListener (com.facebook.ads.NativeAdListener).
// Not the real SDK: the callbacks the app implements.
package com.facebook.ads;

public interface NativeAdListener {

    void onMediaDownloaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
