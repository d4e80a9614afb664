/*
 * Click handler that closes ActivityFavoriteLinks by finishing it when tapped.
 */
package com.mireno.joyanews;

import android.view.View;

class FavoriteCloseListener implements View.OnClickListener {
    final ActivityFavoriteLinks host;

    FavoriteCloseListener(ActivityFavoriteLinks host) { this.host = host; }

    @Override
    public void onClick(View view) { host.finish(); }
}
