/*
 * Removes the currently shown page from favorites. It swaps in the empty star, marks the item "0"
 * and deletes it through the database helper using newsTitle as key, then shows a toast. It also
 * sets the in-memory entry's serial number to "0", so selecting this page again shows the empty
 * star.
 */
package com.mireno.joyanews;

import android.view.View;
import android.widget.Toast;

import app.store.AppState;

class FavoriteRemoveClickListener implements View.OnClickListener {

    final ActivityPagerFavorite favorite;

    FavoriteRemoveClickListener(ActivityPagerFavorite favorite) { this.favorite = favorite; }

    @Override
    public void onClick(View view) {
        // "0" = remove from favorites
        favorite.favoriteButton.setImageResource(R.mipmap.ic_star_border_white_36dp);
        favorite.dbHelper.setNewsFavorite(favorite.newsTitle, "0");
        favorite.dbHelper.removeFavoriteNews(favorite.newsTitle);
        // favorite.position must index AppState.favoriteNews, as set by the page-change listener.
        AppState.favoriteNews.get(favorite.position).setSerialNo("0");
        Toast.makeText(favorite, "Removed from favorite", Toast.LENGTH_SHORT).show();
    }
}
