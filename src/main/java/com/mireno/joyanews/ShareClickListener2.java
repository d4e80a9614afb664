package com.mireno.joyanews;

import android.net.Uri;
import android.view.View;

import com.facebook.share.model.ShareLinkContent;

/**
 * The share dialog uses activity.newsTitle and activity.logoUrl, the title and link of the page
 * the pager shows.
 */
class ShareClickListener2 implements View.OnClickListener{

    final FavoritePagerAdapter adapter;

    ShareClickListener2(FavoritePagerAdapter adapter){
        this.adapter = adapter;
    }
    @Override
    public void onClick(View view) {

        com.facebook.u.a(adapter.activity.getApplicationContext());

        // The callback manager and dialog are rebuilt on every tap, replacing the ones on the
        // activity.
        adapter.activity.callbackManager = com.facebook.l.a();

        adapter.activity.shareDialog = new com.facebook.share.a.a_2(adapter.activity);


        // When this check fails, the tap does nothing.
        if (com.facebook.share.a.a_2.a(ShareLinkContent.class)) {

            ShareLinkContent linkContent = ((com.facebook.share.model.c) new com.facebook.share.model.c().a(adapter.activity.newsTitle).a(Uri.parse(adapter.activity.logoUrl))).a();
            adapter.activity.shareDialog.a(linkContent);
        }

    }
}
