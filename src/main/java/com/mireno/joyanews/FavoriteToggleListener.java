/*
 * Flips the favorite state of the news item on screen when the star button is tapped. It keeps the
 * button icon, the database and the in-memory AppState.pagerNews entry in step. It relies on
 * activity.currentPosition, newsTitle and favValue having been set for the current page by the
 * page-change listener.
 */
package com.mireno.joyanews;

import android.view.View;
import android.widget.Toast;

import app.store.AppState;

class FavoriteToggleListener implements View.OnClickListener {
    final ActivityPagerNews activity;


    FavoriteToggleListener(ActivityPagerNews activityPagerNews){
        activity = activityPagerNews;
    }
    @Override
    public void onClick(View view) {
        // Any non-null value other than "0", compared ignoring case, counts as a favorite. Null
        // and "0" count as not favorite.
        if ((activity.favValue != null) && !activity.favValue.equalsIgnoreCase("0"))//favorite item
        {
            activity.favoriteButton.setImageResource(R.mipmap.ic_star_border_white_36dp);
            activity.dbHelper.setNewsFavorite(activity.newsTitle,"0");
            activity.dbHelper.removeFavoriteNews(activity.newsTitle);
            AppState.pagerNews.get(activity.currentPosition).setSerialNo("0");
            Toast.makeText(activity,"Removed from favorite", Toast.LENGTH_SHORT).show();
            // favValue is updated last, so the next tap takes the other branch and taps alternate
            // between add and remove.
            activity.favValue = "0";
        }
        else//non favorite item
        {
            activity.favoriteButton.setImageResource(R.mipmap.ic_star_border_white_36dp_checked);
            activity.dbHelper.setNewsFavorite(activity.newsTitle,"1");
            activity.dbHelper.saveFavoriteNews(activity.newsTitle);
            AppState.pagerNews.get(activity.currentPosition).setSerialNo("1");
            Toast.makeText(activity,"Added to favorite", Toast.LENGTH_SHORT).show();
            activity.favValue = "1";
        }
    }
}
