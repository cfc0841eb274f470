// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads.AdRequest).
// Not the real SDK: an empty request, built the way the app builds it.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
