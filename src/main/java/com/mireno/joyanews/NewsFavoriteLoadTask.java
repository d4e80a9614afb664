/*
 * Runs queryFavorites on a background thread behind a non-cancelable "Please Wait..." dialog.
 * Afterwards, on the UI thread, it calls showFavorites and dismisses the dialog.
 */
package com.mireno.joyanews;

import android.app.ProgressDialog;
import android.os.AsyncTask;

public class NewsFavoriteLoadTask extends AsyncTask<Void, Void, Void> {

    /**
     * Created in onPreExecute and dismissed in onPostExecute; it stays null until the task is
     * started with execute().
     */
    ProgressDialog progressDialog;
    final ActivityNewsFavorite favorite;

    public NewsFavoriteLoadTask(ActivityNewsFavorite favorite) { this.favorite = favorite; }

    @Override
    protected Void doInBackground(Void... params) {
        favorite.queryFavorites();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        favorite.showFavorites();
        progressDialog.dismiss();
        super.onPostExecute(aVoid);
    }

    @Override
    protected void onPreExecute() {
        progressDialog = ProgressDialog.show(favorite, "", "Please Wait...");
        progressDialog.setCancelable(false);
        super.onPreExecute();
    }
}
