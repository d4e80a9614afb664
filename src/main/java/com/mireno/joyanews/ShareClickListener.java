package com.mireno.joyanews;

import android.net.Uri;
import android.view.View;

import com.facebook.share.model.ShareLinkContent;

import app.store.AppState;

/**
 * itemIndex must still be valid in AppState.sportsNews when clicked, or get throws
 * IndexOutOfBoundsException.
 */
class ShareClickListener implements View.OnClickListener {

    final NewsPagerAdapter shareHost;
    final int itemIndex;

    ShareClickListener(NewsPagerAdapter adapter, int index) {
        shareHost = adapter;
        itemIndex=index;
    }

    @Override
    public void onClick(View v) {
        /** initialise the Facebook SDK and create the share dialog */
        com.facebook.u.a(shareHost.activity.getApplicationContext());
        // The SDK is initialised and a new callback manager and dialog are created on every click,
        // replacing the activity's previous ones.
        shareHost.activity.callbackManager = com.facebook.l.a();
        shareHost.activity.shareDialog = new com.facebook.share.a.a_2(shareHost.activity);

        /** share the link through the share dialog */
        if (com.facebook.share.a.a_2.a(ShareLinkContent.class)) {
            ShareLinkContent linkContent = new com.facebook.share.model.c()
                    .a(shareHost.activity.newsTitle)
                    .a(Uri.parse(shareHost.activity.newsLogo))
                    .b(Uri.parse(AppState.sportsNews.get(itemIndex).getFavorite()))
                    .a();

            shareHost.activity.shareDialog.a(linkContent);
        }
    }
}
