/*
 * Passes each newly selected pager page to MainActivity.updatePageTitle; the scroll and
 * scroll-state callbacks are empty.
 */
package com.mireno.joyanews;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {

    final MainActivity activity;

    PageChangeListener(MainActivity activity) { this.activity = activity; }

    @Override
    public void onPageSelected(int position) { activity.updatePageTitle(position); }

    @Override
    public void onPageScrollStateChanged(int state) { }

    @Override
    public void onPageScrolled(int position, float offset, int pixels) { }
}
