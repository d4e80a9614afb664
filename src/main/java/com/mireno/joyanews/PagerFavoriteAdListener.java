/*
 * When an ad loads in ActivityPagerFavorite, shows the ad's parent container and slides it in from
 * the bottom. The ad view's parent must be a FrameLayout or the cast throws.
 */
package com.mireno.joyanews;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

class PagerFavoriteAdListener extends AdListener {
    final ActivityPagerFavorite favorite;

    PagerFavoriteAdListener(ActivityPagerFavorite favorite) { this.favorite = favorite; }

    @Override
    public void onAdLoaded() {
        FrameLayout parent = (FrameLayout) favorite.adView.getParent();
        parent.setVisibility(View.VISIBLE);
        parent.startAnimation(AnimationUtils.makeInChildBottomAnimation(favorite.adView.getContext()));
    }
}
