package com.mireno.joyanews;

import android.os.AsyncTask;
import android.util.Log;

import app.net.NewsFetcher;
import app.store.PrefsStore;
import app.util.DateUtils;

class DateCleanupTask extends AsyncTask<Void, Void, Void> {

    final ActivityAllNewspapers host;

    DateCleanupTask(ActivityAllNewspapers host) { this.host = host; }

    @Override
    protected Void doInBackground(Void... params) {
        String lastSavedDate = PrefsStore.getImpUpdateDate();
        // abs makes the check the same whichever way the dates differ. For example, 16 days
        // triggers a fetch and 15 does not.
        int daysSince = Math.abs(DateUtils.daysBetween(lastSavedDate));
        Log.e("Jorin768------", "saveDate : dateDiff " + lastSavedDate + " : " + daysSince);

        // refresh the newspaper list after more than 15 days
        if (daysSince > 15) {
            new NewsFetcher(host.getApplicationContext()).fetchNewspapers();
            // Saved only after a fetch, so the day count runs from the last refresh.
            PrefsStore.saveImpUpdateDate(DateUtils.currentDateString());
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
    }
}
