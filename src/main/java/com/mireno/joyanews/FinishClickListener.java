/*
 * Closes the news pager activity when the attached view is clicked.
 */
package com.mireno.joyanews;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final ActivityPagerNews activity;


    FinishClickListener(ActivityPagerNews activityPagerNews){
        activity = activityPagerNews;
    }
    @Override
    public void onClick(View view) {
       
        activity.finish();
    }
}
