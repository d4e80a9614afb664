/*
 * Reads the featured papers from the host's database helper on a background thread into the shared
 * AppState.featuredNews, then on the UI thread wraps that list in a NewspaperAdapter and attaches
 * it to the host's list view.
 */
package com.mireno.joyanews;

import android.os.AsyncTask;

import app.adapter.NewspaperAdapter;
import app.store.AppState;

class AllNewspapersLoadTask extends AsyncTask<Void, Void, Void> {

    final ActivityAllNewspapers host;

    AllNewspapersLoadTask(ActivityAllNewspapers host) { this.host = host; }

    @Override
    protected Void doInBackground(Void... params) {
        AppState.featuredNews = host.dbHelper.getFeaturedPapers();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        host.adapter = new NewspaperAdapter(host, AppState.featuredNews);
        host.listView.setAdapter(host.adapter);
        super.onPostExecute(aVoid);
    }
}
