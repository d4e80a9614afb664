/*
 * Handles taps on the newspaper list by reading the tapped entry of AppState.featuredNews and
 * starting one of two web viewer activities with the paper's name and link as "link_name" and
 * "link_url" extras. The list position is used directly as an index into featuredNews, so the
 * list's adapter must be backed by that same list in the same order.
 */
package com.mireno.joyanews;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import app.store.AppState;

class AllNewspapersItemClickListener implements AdapterView.OnItemClickListener {

    final ActivityAllNewspapers host;

    AllNewspapersItemClickListener(ActivityAllNewspapers host) { this.host = host; }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String newsName = AppState.featuredNews.get(position).getPaper();
        // The link is read from getCategory() and the viewer hint from getUpdatedTime(), so these
        // getters must stay matched to how entries carry those values.
        String newsUrl  = AppState.featuredNews.get(position).getCategory();
        String jsHint   = AppState.featuredNews.get(position).getUpdatedTime();
        Log.e("url:selector---", newsUrl + " : " + jsHint);

        // jsHint "0" opens the link without JavaScript in the Type2 view
        if (jsHint != null && jsHint.equalsIgnoreCase("0")) {
            Intent intent = new Intent(view.getContext(), NewspaperViewType2.class);
            intent.putExtra("link_name", newsName);
            intent.putExtra("link_url", newsUrl);
            host.startActivity(intent);
            Log.e("going to web----------", "javaScript(false)");
        } else {
            Intent intent = new Intent(view.getContext(), NewspaperViewType1.class);
            intent.putExtra("link_name", newsName);
            intent.putExtra("link_url", newsUrl);
            host.startActivity(intent);
            Log.e("going to web----------", "javaScript(true)");
        }
    }
}
