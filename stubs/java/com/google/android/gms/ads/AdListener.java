// Stand-in for Google Mobile Ads' AdListener (com.google.android.gms.ads.AdListener).
// Not the real SDK: a class of overridable no-op callbacks (the app calls them through super).
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClicked() {
    }
}
