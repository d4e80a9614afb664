/*
 * Click handler that ends the ActivitySelectFavorite it was built with by calling finish on each
 * click.
 */
package com.mireno.joyanews;

import android.view.View;

class CloseFavoriteListener implements View.OnClickListener {

    final ActivitySelectFavorite activity;

    CloseFavoriteListener(ActivitySelectFavorite activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
