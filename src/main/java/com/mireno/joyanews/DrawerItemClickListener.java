/*
 * Routes taps on the navigation drawer. It records the tapped position, a clicked flag and the
 * matching id from left_drawer_all_id_array in AppState. It then logs a blank row, starts a
 * separate screen, or switches the main pager to a news category, and finally closes the drawer.
 */
package com.mireno.joyanews;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import app.store.AppState;

class DrawerItemClickListener implements AdapterView.OnItemClickListener {

    final MainActivity activity;

    DrawerItemClickListener(MainActivity activity) { this.activity = activity; }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppState.selectedPosition = position;
        AppState.drawerItemClicked = true;

        String[] ids = activity.getResources().getStringArray(R.array.left_drawer_all_id_array);
        // The id array needs at least as many entries as the drawer has rows, or this index
        // throws.
        AppState.selectedId = ids[position];
        Log.e("Jorin67----", "drawer list id: " + AppState.selectedId);
        Log.e("Jorin68----", "drawer list position: " + AppState.selectedPosition);

        switch (position) {
            // blank positions, only logged
            case 0:
            case 1:
            case 4:
            case 12:
                Log.e("Jorin69----", "Blank Position");
                break;

            case 2:
                activity.startActivity(new Intent(activity, ActivityAllNewspapers.class));
                break;

            case 3:
                activity.startActivity(new Intent(activity, ActivityFavoriteLinks.class));
                break;

            case 13:
                activity.startActivity(new Intent(activity, ActivityImageGallery.class));
                break;

            case 14:
                activity.startActivity(new Intent(activity, ActivityNewsFavorite.class));
                break;

            case 15:
                activity.startActivity(new Intent(activity, SettingsPreferences.class));
                break;

            default:
                // remaining positions are news categories — subtract 5 to map to tab index
                AppState.pagerPosition = position - 5;
                activity.setupPager();
                break;
        }

        // Runs after every branch, including blank rows and started screens.
        activity.drawerLayout.closeDrawer(activity.drawerList);
    }
}
