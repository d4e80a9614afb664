/*
 * Reloads the fragment's category news for AppState.selectedPosition on a background thread, with
 * no network fetch or dialog. It then fills the news gallery on the UI thread.
 */
package com.mireno.joyanews;

import android.os.AsyncTask;

import app.store.AppState;

public class SimpleLoadTask extends AsyncTask<Void, Void, Void> {

    final NewsCategoryFragment host;

    public SimpleLoadTask(NewsCategoryFragment fragment) { host = fragment; }

    @Override
    protected Void doInBackground(Void... params) {
        host.loadCategoryNews(AppState.selectedPosition);
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        host.populateNewsGallery();
        super.onPostExecute(aVoid);
    }
}
