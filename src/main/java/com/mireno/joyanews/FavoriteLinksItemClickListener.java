/*
 * Click handler for the favorite-links grid. It reads the tapped record's name, URL and hint from
 * AppState.featuredNews, and starts one of two web-view activities with "link_name" and "link_url"
 * extras.
 */
package com.mireno.joyanews;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import app.store.AppState;

class FavoriteLinksItemClickListener implements AdapterView.OnItemClickListener {

    final ActivityFavoriteLinks host;

    FavoriteLinksItemClickListener(ActivityFavoriteLinks host) { this.host = host; }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes AppState.featuredNews, which FavoriteLoadTask fills with favorite
        // links. getCategory() carries the URL and getUpdatedTime() the hint.
        String newsName = AppState.featuredNews.get(position).getPaper();
        // All three reads use the same position, so the name, URL and hint come from one record. A
        // position outside featuredNews throws IndexOutOfBoundsException.
        String newsUrl  = AppState.featuredNews.get(position).getCategory();
        String jsHint   = AppState.featuredNews.get(position).getUpdatedTime();
        // Logged at error level on each tap, whichever branch follows.
        Log.e("url:selector---", newsUrl + " : " + jsHint);

        // Case-insensitive "0" opens NewspaperViewType2. Null or anything else opens
        // NewspaperViewType1.
        if (jsHint != null && jsHint.equalsIgnoreCase("0")) {
            Intent intent = new Intent(view.getContext(), NewspaperViewType2.class);
            intent.putExtra("link_name", newsName);
            intent.putExtra("link_url", newsUrl);
            // Started from the host activity, so the new screen opens in the host's task.
            // view.getContext() only supplies the intent's package.
            host.startActivity(intent);
            Log.e("going to web----------", "javaScript(false)");
        } else {
            Intent intent = new Intent(view.getContext(), NewspaperViewType1.class);
            intent.putExtra("link_name", newsName);
            intent.putExtra("link_url", newsUrl);
            // Both branches send the same two extras and differ only in the activity they start.
            host.startActivity(intent);
            Log.e("going to web----------", "javaScript(true)");
        }
    }
}
