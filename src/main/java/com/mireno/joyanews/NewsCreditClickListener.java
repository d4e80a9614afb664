/*
 * Reads the activity's newsLogo at each tap and starts an ACTION_VIEW intent on it, so the value
 * must parse as a URI.
 */
package com.mireno.joyanews;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the original of the article the pager shows.
 */
class NewsCreditClickListener implements View.OnClickListener {

    final NewsPagerAdapter adapter;

    NewsCreditClickListener(NewsPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.activity.newsLogo)));
    }
}
