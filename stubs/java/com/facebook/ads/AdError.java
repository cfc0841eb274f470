// Stand-in for the Facebook Audience Network SDK's AdError (com.facebook.ads.AdError).
// Not the real SDK: every load of the stand-in ads answers with NO_FILL.
package com.facebook.ads;

public class AdError {

    public static final AdError NO_FILL = new AdError();
}
