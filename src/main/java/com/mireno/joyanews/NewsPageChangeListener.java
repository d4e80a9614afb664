/*
 * Copies the selected news item's fields into the pager activity whenever the user lands on a
 * page. Other listeners, such as the favorite toggle, read these activity fields instead of
 * querying the pager.
 */
package com.mireno.joyanews;

import android.support.v4.view.ViewPager;
import android.util.Log;

import app.store.AppState;

class NewsPageChangeListener implements ViewPager.OnPageChangeListener  {

    final ActivityPagerNews activity;

    NewsPageChangeListener(ActivityPagerNews activityPagerNews){
        activity = activityPagerNews;
    }
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
        activity.currentPosition = arg0;
        // The number shown is 1-based: position 0 displays "1".
        activity.tvPageNumber.setText(""+(activity.currentPosition +1));
        // favValue takes the item's serial number. The star icon below is chosen from it with the
        // same test the toggle listener uses, so the icon matches what the next tap will do.
        activity.favValue = AppState.pagerNews.get(activity.currentPosition).getSerialNo();
        activity.newsTitle = AppState.pagerNews.get(activity.currentPosition).getPaperUrl();
        activity.newsLogo = AppState.pagerNews.get(activity.currentPosition).getLogo();
        Log.e("Dev99---------", "favValue: "+activity.favValue);
        Log.e("Dev99---------", "news title: " + activity.newsTitle);
        if ((activity.favValue != null) && !activity.favValue.equalsIgnoreCase("0"))//favorite item
        {
            activity.favoriteButton.setImageResource(R.mipmap.ic_star_border_white_36dp_checked);
        }
        else {
            activity.favoriteButton.setImageResource(R.mipmap.ic_star_border_white_36dp);
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }
}
