package com.mireno.joyanews;

import android.support.v4.view.dt;

class PageChangeListener implements dt {

    final MainActivity activity;

    PageChangeListener(MainActivity activity) { this.activity = activity; }

    @Override
    public void a(int position) { activity.updatePageTitle(position); }

    @Override
    public void b(int state) { }

    @Override
    public void a(int position, float offset, int pixels) { }
}
