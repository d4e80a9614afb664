/*
 * Click handler that closes ActivityNewsFavorite by finishing it when tapped.
 */
package com.mireno.joyanews;

import android.view.View;

class NewsFavoriteCloseListener implements View.OnClickListener {

    final ActivityNewsFavorite favorite;

    NewsFavoriteCloseListener(ActivityNewsFavorite favorite) { this.favorite = favorite; }

    @Override
    public void onClick(View view) { favorite.finish(); }
}
