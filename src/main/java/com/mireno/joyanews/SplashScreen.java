/*
 * Startup screen that prepares shared state before the app proper. It upgrades the news database
 * and removes old news. When the ads preference is "3" and the saved ads date is more than 15 days
 * away, it re-enables ads. It stamps today as the notification check date and stores the hour
 * labels, then runs SplashRunnable after one second.
 */
package com.mireno.joyanews;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.IOException;

import app.store.AppState;
import app.store.PrefsStore;
import app.util.DateUtils;
import app.util.SignatureUtils;

public class SplashScreen extends Activity {

	private NewsDatabaseHelper databaseHelper;
	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.activity_splash);

		Log.e("Jorin ---------","ttttttttttttttttttttttttttttttttttttttttttttttttt");

		/** generate   Hash key   */
		Log.e("JorinHSA1----------", ""+ SignatureUtils.getKeyHash(this));

        /** check/create database*/
        databaseHelper = new NewsDatabaseHelper(this);
        try {
            databaseHelper.upgradeDatabaseIfNeeded();
            databaseHelper.removeOldNews();
            Log.e("Jorin ---------","DB is coping here?");
        } catch (IOException e) {
            // Any IOException here is rethrown as an Error, which ends the app at startup.
            throw new Error("Unable to create database");
        }

		/** ads date check against the saved ads date */
		SharedPreferences SP = PreferenceManager.getDefaultSharedPreferences(this);
		// The preference is stored as a string, so a non-numeric value makes parseInt throw.
		int ads_prefsInt = Integer.parseInt(SP.getString("pref_show_ads", "1"));

		new PrefsStore(context);
		String oldDate = PrefsStore.getAdsDate();
		int dateDiff = Math.abs(DateUtils.daysBetween(oldDate));
		Log.e("Jorin768------", "saveDateAds : dateDiff " +oldDate +" : "+dateDiff);

		// Example: preference "3" and a saved date 16 days away gives dateDiff 16, so ads are
		// enabled and the date is reset to today; at 15 nothing changes.
		if(ads_prefsInt == 3 && dateDiff > 15) {
			new PrefsStore(context).enableAds();
			PrefsStore.saveAdsDate(DateUtils.currentDateString());
		}

		/** save today's date as the notification check date */
		PrefsStore.saveNotificationDate(DateUtils.currentDateString());

		/** save the category labels used for time */
		new PrefsStore(this).saveStringArray(AppState.hourLabels, "category_array_for_time");

        /** continue after a one second delay */
		SplashRunnable runnable = new SplashRunnable(this);
		// The Handler is created on the main thread, so the runnable runs there after 1000 ms.
		new Handler().postDelayed(runnable, 1000L);
	}
}
