/*
 * Keeps ActivityPagerFavorite's per-page fields in step with the pager. On each selected page it
 * stores the position and shows a one-based page number. It then copies the favorite flag, key and
 * logo of the matching AppState.favoriteNews entry into the activity and sets the star icon.
 * FavoriteRemoveClickListener reads those fields, so they describe the page last selected.
 */
package com.mireno.joyanews;

import android.support.v4.view.ViewPager;
import android.util.Log;

import app.store.AppState;

class FavoritePageChangeListener implements ViewPager.OnPageChangeListener {

    final ActivityPagerFavorite favorite;

    FavoritePageChangeListener(ActivityPagerFavorite favorite) { this.favorite = favorite; }

    @Override
    public void onPageSelected(int position) {
        favorite.position = position;
        // Numbers shown start at 1: position 0 displays "1", position 4 displays "5".
        favorite.pageNumberView.setText("" + (favorite.position + 1));

        // AppState.favoriteNews needs an entry for every pager position. newsTitle is filled from
        // getPaperUrl() and used as the database key.
        favorite.favValue  = AppState.favoriteNews.get(favorite.position).getSerialNo();
        favorite.newsTitle = AppState.favoriteNews.get(favorite.position).getPaperUrl();
        favorite.logoUrl   = AppState.favoriteNews.get(favorite.position).getLogo();
        Log.e("Jorin99---------", "favValue: " + favorite.favValue);
        Log.e("Jorin99---------", "news title: " + favorite.newsTitle);

        // "0" = not in favorites, anything else = favorited
        if (favorite.favValue == null || favorite.favValue.equalsIgnoreCase("0")) {
            // A null flag is treated like "0" and gets the empty star.
            favorite.favoriteButton.setImageResource(R.mipmap.ic_star_border_white_36dp);
        } else {
            favorite.favoriteButton.setImageResource(R.mipmap.ic_star_border_white_36dp_checked);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) { }

    @Override
    public void onPageScrolled(int position, float offset, int pixels) { }
}
