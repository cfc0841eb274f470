// Stand-in for the Facebook Audience Network SDK's Ad type (com.facebook.ads.Ad).
// Not the real SDK: the ad service is not rebuilt; this file only gives the app's callers the type they name.
package com.facebook.ads;

public interface Ad {
}
