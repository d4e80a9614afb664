/*
 * Opens ActivityPagerFavorite at the tapped row, passing the row position as the "pager_position"
 * extra. That position matches an AppState.favoriteNews index only if this list shows that list in
 * the same order.
 */
package com.mireno.joyanews;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class NewsFavoriteItemClickListener implements AdapterView.OnItemClickListener {

    final ActivityNewsFavorite favorite;

    NewsFavoriteItemClickListener(ActivityNewsFavorite favorite) { this.favorite = favorite; }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(view.getContext(), ActivityPagerFavorite.class);
        intent.putExtra("pager_position", position);
        favorite.startActivity(intent);
    }
}
