// Stand-in for Firebase Dynamic Links' PendingDynamicLinkData
// (com.google.firebase.dynamiclinks.PendingDynamicLinkData).
// Not the real SDK: the deep link that FirebaseDynamicLinks.getDynamicLink resolved.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {

    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
