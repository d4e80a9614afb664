/*
 * Starts an ACTION_VIEW intent on the pager activity's logoUrl, read at each tap, so it uses
 * whatever link that field holds then.
 */
package com.mireno.joyanews;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the original of the favorite the pager shows.
 */
class FavoriteCreditClickListener implements View.OnClickListener {

    final FavoritePagerAdapter adapter;

    FavoriteCreditClickListener(FavoritePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.activity.logoUrl)));
    }
}
