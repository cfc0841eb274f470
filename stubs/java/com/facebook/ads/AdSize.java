// Stand-in for the Facebook Audience Network SDK's AdSize (com.facebook.ads.AdSize).
// Not the real SDK: only the banner size the app names.
package com.facebook.ads;

public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
