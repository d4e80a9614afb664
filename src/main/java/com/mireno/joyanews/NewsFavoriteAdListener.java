/*
 * Once an ad loads, shows the ad's parent container in ActivityNewsFavorite without animation;
 * that parent must be a FrameLayout.
 */
package com.mireno.joyanews;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

class NewsFavoriteAdListener extends AdListener {
    final ActivityNewsFavorite favorite;

    NewsFavoriteAdListener(ActivityNewsFavorite favorite) { this.favorite = favorite; }

    @Override
    public void onAdLoaded() {
        ((FrameLayout) favorite.adView.getParent()).setVisibility(View.VISIBLE);
    }
}
