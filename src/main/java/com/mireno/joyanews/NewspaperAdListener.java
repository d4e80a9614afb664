/*
 * When an ad loads in NewspaperViewType1, shows the ad's parent container and slides it in from
 * the bottom. The ad view's parent must be a FrameLayout or the cast throws.
 */
package com.mireno.joyanews;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

class NewspaperAdListener extends AdListener {
    final NewspaperViewType1 viewer;

    NewspaperAdListener(NewspaperViewType1 viewer) { this.viewer = viewer; }

    @Override
    public void onAdLoaded() {
        FrameLayout parent = (FrameLayout) viewer.adView.getParent();
        parent.setVisibility(View.VISIBLE);
        parent.startAnimation(AnimationUtils.makeInChildBottomAnimation(viewer.adView.getContext()));
    }
}
