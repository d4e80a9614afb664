/*
 * Connects the drawer layout to the toolbar's drawer button through the support library's
 * ActionBarDrawerToggle and keeps a MainActivity reference. The opened and closed callbacks are
 * overridden with empty bodies and do not call the superclass versions.
 */
package com.mireno.joyanews;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

class DrawerToggle extends ActionBarDrawerToggle {

    final MainActivity activity;

    DrawerToggle(MainActivity activity, Activity host, DrawerLayout layout, Toolbar toolBar, int openRes, int closeRes) {
        super(host, layout, toolBar, openRes, closeRes);
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View drawerView) { }

    @Override
    public void onDrawerClosed(View drawerView) { }
}
