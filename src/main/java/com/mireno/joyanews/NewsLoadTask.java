/*
 * Refreshes a news category. It first shows a non-cancelable progress dialog. In the background it
 * fetches news for AppState.currentQuery when the device is online and removes duplicate rows from
 * the database. Finally, on the UI thread, it reloads the fragment's category list for
 * AppState.selectedPosition and fills the gallery.
 */
package com.mireno.joyanews;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import app.net.NetworkChecker;
import app.net.NewsFetcher;
import app.store.AppState;

public class NewsLoadTask extends AsyncTask<Void, Void, Void> {

    ProgressDialog progressDialog;
    final NewsCategoryFragment host;

    public NewsLoadTask(NewsCategoryFragment fragment) { host = fragment; }

    @Override
    protected Void doInBackground(Void... params) {
        Log.e("Jorin8976-------", "value: " + AppState.currentQuery);

        // only fetch from network if connected
        if (NetworkChecker.isOnline(host.getContext())) {
            new NewsFetcher(host.getActivity()).fetchNews(AppState.currentQuery);
        }

        // Deduplication runs even when offline, and always after any fetch has finished.
        host.dbHelper.removeDuplicateNews();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        host.loadCategoryNews(AppState.selectedPosition);
        host.populateNewsGallery();
        progressDialog.dismiss();
        // The flag is cleared before the toast, so each time it is set the warning shows only
        // once.
        if (AppState.updateChecked) {
            AppState.updateChecked = false;
            Toast.makeText(host.getContext(), "Internet connection too slow", Toast.LENGTH_LONG).show();
        }
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        String message = host.getResources().getString(R.string.news_collecting);
        progressDialog = ProgressDialog.show(host.getActivity(), "", "" + message);
        progressDialog.setCancelable(false);
        super.onPreExecute();
    }
}
