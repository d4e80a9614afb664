// Stand-in for the Facebook SDK's link content and its builder (the Facebook service is not rebuilt here).
package com.facebook.share.model;

import android.net.Uri;

public final class ShareLinkContent {

    /**
     * The title, link and image are public fields here, while the Facebook SDK's class offers
     * getters instead.
     */
    public final String title;
    public final Uri link;
    public final Uri image;

    ShareLinkContent(String title, Uri link, Uri image) {
        this.title = title;
        this.link = link;
        this.image = image;
    }

    public static class Builder {

        private String title;
        private Uri link;
        private Uri image;

        public Builder setContentTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentUrl(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setImageUrl(Uri image) {
            this.image = image;
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent(title, link, image);
        }
    }
}
