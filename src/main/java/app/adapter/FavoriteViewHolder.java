/*
 * Caches the name text view and favorite icon of one inflated favorites row, so FavoriteAdapter
 * looks them up once per row instead of on every bind.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mireno.joyanews.R;

class FavoriteViewHolder {

    final FavoriteAdapter adapter;
    ImageView favoriteIcon;
    TextView name;

    public FavoriteViewHolder(FavoriteAdapter adapter, View view) {
        this.adapter = adapter;

        name = (TextView) view.findViewById(R.id.tv_paper_name);
        favoriteIcon = (ImageView) view.findViewById(R.id.ib_favorite);
    }

}
