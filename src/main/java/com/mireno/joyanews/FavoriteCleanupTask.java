package com.mireno.joyanews;

import android.os.AsyncTask;
import android.util.Log;

import app.net.NewsFetcher;
import app.store.PrefsStore;
import app.util.DateUtils;

class FavoriteCleanupTask extends AsyncTask<Void, Void, Void> {
    final ActivityFavoriteLinks host;

    FavoriteCleanupTask(ActivityFavoriteLinks host) { this.host = host; }

    @Override
    protected Void doInBackground(Void... params) {
        // This reads the same stored date as DateCleanupTask, so a refresh by either task restarts
        // the 15-day count for both.
        String lastSavedDate = PrefsStore.getImpUpdateDate();
        int daysSince = Math.abs(DateUtils.daysBetween(lastSavedDate));
        Log.e("Jorin768------", "saveDate : dateDiff " + lastSavedDate + " : " + daysSince);

        if (daysSince > 15) {
            new NewsFetcher(host.getApplicationContext()).fetchNewspapers();
            // Saved only after a fetch.
            PrefsStore.saveImpUpdateDate(DateUtils.currentDateString());
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
    }
}
