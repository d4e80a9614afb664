/*
 * When the main screen's banner ad loads, shows the ad's parent container and slides it in from
 * the bottom. The ad view's parent must be a FrameLayout or the cast throws.
 */
package com.mireno.joyanews;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

class MainAdListener extends AdListener {
    final MainActivity activity;

    MainAdListener(MainActivity activity) { this.activity = activity; }

    @Override
    public void onAdLoaded() {
        FrameLayout parent = (FrameLayout) activity.adView.getParent();
        parent.setVisibility(View.VISIBLE);
        parent.startAnimation(AnimationUtils.makeInChildBottomAnimation(activity.adView.getContext()));
    }
}
