// Stand-in for the Facebook SDK's link content builder (the Facebook service is not rebuilt here).
package com.facebook.share.model;

import android.net.Uri;

public class c {

    private String title;
    private Uri link;
    private Uri image;

    /** The title. */
    public c a(String title) {
        this.title = title;
        return this;
    }

    /** The link. */
    public c a(Uri link) {
        this.link = link;
        return this;
    }

    /** The picture. */
    public c b(Uri image) {
        this.image = image;
        return this;
    }

    public ShareLinkContent a() {
        return new ShareLinkContent(title, link, image);
    }
}
