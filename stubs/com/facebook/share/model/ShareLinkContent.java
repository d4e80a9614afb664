// Stand-in for the Facebook SDK's link content (the Facebook service is not rebuilt here).
package com.facebook.share.model;

import android.net.Uri;

public final class ShareLinkContent {

    public final String title;
    public final Uri link;
    public final Uri image;

    ShareLinkContent(String title, Uri link, Uri image) {
        this.title = title;
        this.link = link;
        this.image = image;
    }
}
