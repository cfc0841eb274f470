// Stand-in for Firebase Dynamic Links' DynamicLink and its Builder
// (com.google.firebase.dynamiclinks.DynamicLink).
// Not the real SDK: the Dynamic Links server is not rebuilt. buildShortDynamicLink makes the short
// link locally, "https://<domain prefix>/<code>", remembers which long link it stands for (see
// FirebaseDynamicLinks) and returns it as a completed Task.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DynamicLink {

    private DynamicLink() {
    }

    public static final class Builder {

        private Uri longLink;
        private String domainUriPrefix;

        Builder() {
        }

        public Builder setLongLink(Uri longLink) {
            this.longLink = longLink;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Task<ShortDynamicLink> buildShortDynamicLink() {
            final Uri shortLink = FirebaseDynamicLinks.shorten(domainUriPrefix, longLink);
            return Tasks.forResult(new ShortDynamicLink() {
                @Override
                public Uri getShortLink() {
                    return shortLink;
                }

                @Override
                public Uri getPreviewLink() {
                    return Uri.parse(shortLink + "?d=1");
                }
            });
        }
    }
}
