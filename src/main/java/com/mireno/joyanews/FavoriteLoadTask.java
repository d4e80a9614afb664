/*
 * Works like AllNewspapersLoadTask but reads getFeaturedPapersType2() into AppState.featuredNews
 * and then attaches an adapter over it. Both tasks write the same shared list, so the one that
 * finished last decides its contents.
 */
package com.mireno.joyanews;

import android.os.AsyncTask;

import app.adapter.NewspaperAdapter;
import app.store.AppState;

class FavoriteLoadTask extends AsyncTask<Void, Void, Void> {
    final ActivityFavoriteLinks host;

    FavoriteLoadTask(ActivityFavoriteLinks host) { this.host = host; }

    @Override
    protected Void doInBackground(Void... params) {
        AppState.featuredNews = host.dbHelper.getFeaturedPapersType2();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        host.adapter = new NewspaperAdapter(host, AppState.featuredNews);
        host.listView.setAdapter(host.adapter);
        super.onPostExecute(aVoid);
    }
}
