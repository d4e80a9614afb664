/*
 * Click handler that ends the ActivityAllNewspapers it was built with by calling finish on each
 * click.
 */
package com.mireno.joyanews;

import android.view.View;

class CloseAllNewspapersListener implements View.OnClickListener {

    final ActivityAllNewspapers activity;

    CloseAllNewspapersListener(ActivityAllNewspapers activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
