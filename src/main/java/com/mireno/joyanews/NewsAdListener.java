/*
 * Shows the banner ad's container once an ad has loaded, sliding it in from the bottom.
 */
package com.mireno.joyanews;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

class NewsAdListener extends AdListener {
    final ActivityPagerNews activity;


    NewsAdListener(ActivityPagerNews activityPagerNews){
        activity = activityPagerNews;
    }

    @Override
    public void onAdLoaded() {
        // This assumes the ad view's direct parent is a FrameLayout. The container, not the ad
        // view, is the one made visible and animated.
        FrameLayout rootAdContainer = (FrameLayout) activity.adView.getParent();
        rootAdContainer.setVisibility(View.VISIBLE);
        Animation animation  = AnimationUtils.makeInChildBottomAnimation(activity.adView.getContext());
        rootAdContainer.startAnimation(animation);
    }
}
