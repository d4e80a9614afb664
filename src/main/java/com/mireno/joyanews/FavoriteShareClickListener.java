/*
 * Opens a Facebook share dialog for a link when the share button on a favorites page is tapped.
 */
package com.mireno.joyanews;

import android.net.Uri;
import android.view.View;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

/**
 * The share dialog uses activity.newsTitle and activity.logoUrl, the title and link of the page
 * the pager shows.
 */
class FavoriteShareClickListener implements View.OnClickListener{

    final FavoritePagerAdapter adapter;

    FavoriteShareClickListener(FavoritePagerAdapter adapter){
        this.adapter = adapter;
    }
    @Override
    public void onClick(View view) {

        // The SDK is initialized on every click, before any SDK object is created.
        FacebookSdk.sdkInitialize(adapter.activity.getApplicationContext());

        // Each tap stores a fresh CallbackManager and ShareDialog on the activity, replacing any
        // left from an earlier tap.
        adapter.activity.callbackManager = CallbackManager.Factory.create();

        adapter.activity.shareDialog = new ShareDialog(adapter.activity);


        // If the device cannot show a link share dialog, the tap does nothing.
        if (ShareDialog.canShow(ShareLinkContent.class)) {

            ShareLinkContent linkContent = new ShareLinkContent.Builder().setContentTitle(adapter.activity.newsTitle).setContentUrl(Uri.parse(adapter.activity.logoUrl)).build();
            adapter.activity.shareDialog.show(linkContent);
        }

    }
}
