// Stand-in for Firebase Dynamic Links' FirebaseDynamicLinks
// (com.google.firebase.dynamiclinks.FirebaseDynamicLinks).
// Not the real SDK: the Dynamic Links server is not rebuilt. Short links are made here and kept
// (short -> long) in a static map for the process; getDynamicLink resolves an intent's data: a short
// link made here gives its long link's "link" parameter, a long link gives its own "link" parameter,
// anything else gives a null result. Tasks are completed play-services-tasks Tasks.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks instance = new FirebaseDynamicLinks();
    private static final Map<String, Uri> shortToLong = new HashMap<>();

    private FirebaseDynamicLinks() {
    }

    public static FirebaseDynamicLinks getInstance() {
        return instance;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent.getData();
        Uri longLink;
        synchronized (shortToLong) {
            longLink = data == null ? null : shortToLong.get(data.toString());
        }
        if (longLink == null) {
            longLink = data;
        }
        String link = longLink == null || !longLink.isHierarchical() ? null : longLink.getQueryParameter("link");
        return Tasks.forResult(link == null ? null : new PendingDynamicLinkData(Uri.parse(link)));
    }

    /** Makes a new short link "https://prefix/code" for the long link and remembers it. */
    static Uri shorten(String domainUriPrefix, Uri longLink) {
        synchronized (shortToLong) {
            // Codes restart in each process, so a short link resolves only in the process that
            // made it.
            String shortLink = "https://" + domainUriPrefix + "/" + Integer.toString(shortToLong.size() + 1, 36);
            shortToLong.put(shortLink, longLink);
            return Uri.parse(shortLink);
        }
    }
}
