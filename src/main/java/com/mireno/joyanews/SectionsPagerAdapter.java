/*
 * Supplies the main pager with one NewsCategoryFragment per position, built by
 * NewsCategoryFragment.newInstance(position). The page count is the length of the
 * only_scrolling_array resource, so adding or removing an entry there changes the number of pages.
 */
package com.mireno.joyanews;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;

public class SectionsPagerAdapter extends FragmentPagerAdapter {

    final MainActivity activity;

    public SectionsPagerAdapter(MainActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        Log.e("Jorin82------", "fragment getItem Position: " + position);
        return NewsCategoryFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        String[] scrollingItems = activity.getResources().getStringArray(R.array.only_scrolling_array);
        return scrollingItems.length;
    }
}
