package com.mireno.joyanews;

import android.net.Uri;
import android.view.View;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import app.store.AppState;

/**
 * itemIndex must still be valid in AppState.pagerNews when clicked, or get throws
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
        FacebookSdk.sdkInitialize(shareHost.activity.getApplicationContext());
        // The SDK is initialised and a new callback manager and dialog are created on every click,
        // replacing the activity's previous ones.
        shareHost.activity.callbackManager = CallbackManager.Factory.create();
        shareHost.activity.shareDialog = new ShareDialog(shareHost.activity);

        /** share the link through the share dialog */
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                    .setContentTitle(shareHost.activity.newsTitle)
                    .setContentUrl(Uri.parse(shareHost.activity.newsLogo))
                    .setImageUrl(Uri.parse(AppState.pagerNews.get(itemIndex).getFavorite()))
                    .build();

            shareHost.activity.shareDialog.show(linkContent);
        }
    }
}
