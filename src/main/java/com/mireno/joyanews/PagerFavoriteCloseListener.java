/*
 * Click handler that closes ActivityPagerFavorite by finishing it when tapped.
 */
package com.mireno.joyanews;

import android.view.View;

class PagerFavoriteCloseListener implements View.OnClickListener {

    final ActivityPagerFavorite favorite;

    PagerFavoriteCloseListener(ActivityPagerFavorite favorite) { this.favorite = favorite; }

    @Override
    public void onClick(View view) { favorite.finish(); }
}
