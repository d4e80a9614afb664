/*
 * Checks three behaviours driven by stored values: the settings screen's preferences, the banner
 * ad on the main screen, and the reminder notification sent on a connectivity broadcast. Values
 * are written through PrefsStore or the default SharedPreferences before startApp reads them.
 * broadcast follows each send with idle, so the receiver has run before anything is asserted.
 */
package com.mireno.joyanews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.store.PrefsStore;
import app.util.DateUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SettingsAdsReminderTest extends AppTest {

    @Test
    public void settingsShowTheThreeSettingsAndTheirChoicesTakeEffect() {
        MainActivity main = startApp();
        click((ListView) main.findViewById(R.id.navigation_drawer_menu), 15);
        SettingsPreferences settings = (SettingsPreferences) follow(main);
        // The preferences live in the fragment at fragment_container, so they are looked up there.
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.fragment_container);
        // The ads setting starts at "1", the same value the splash restores further down.
        assertEquals("1", ((ListPreference) fragment.findPreference("pref_show_ads")).getValue());
        ((EditTextPreference) fragment.findPreference("pref_username")).setText("Rahim");
        ((CheckBoxPreference) fragment.findPreference("pref_isImageShouldLoad")).setChecked(false);
        clickNavigation(settings);
        assertTrue(settings.isFinishing());

        // A new main screen picks up the changes: the drawer header shows the user name, and news
        // rows get no image.
        MainActivity again = startApp();
        View header = row((ListView) again.findViewById(R.id.navigation_drawer_menu), 0);
        assertEquals("Rahim", ((TextView) header.findViewById(R.id.your_name)).getText().toString());
        View news = row((GridView) again.findViewById(R.id.list_view), 1);
        // idle lets any pending image work run first, so a null drawable means loading is off
        // rather than unfinished.
        idle();
        assertNull(((ImageView) news.findViewById(R.id.img_news)).getDrawable());
    }

    @Test
    public void mainScreenLoadsItsBannerPerTheAdsSetting() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Ads setting "3" with an ads date of today turns the banner off: no adView is built and
        // its container is hidden.
        prefs.edit().putString("pref_show_ads", "3").commit();
        // The instance is discarded; only the construction with the application matters before the
        // static saves.
        new PrefsStore(app);
        PrefsStore.saveAdsDate(DateUtils.currentDateString());
        MainActivity off = startApp();
        assertNull(off.adView);
        assertEquals(View.GONE, ((View) off.findViewById(R.id.ad_view).getParent()).getVisibility());

        // Off for more than 15 days: the splash turns the ads back on.
        PrefsStore.saveAdsDate("2020/01/01");
        MainActivity on = startApp();
        // The stored setting itself goes back to "1", and the banner's container becomes visible.
        assertEquals("1", prefs.getString("pref_show_ads", null));
        assertEquals(View.VISIBLE, ((View) on.adView.getParent()).getVisibility());
    }

    @Test
    public void connectivityBroadcastRemindsWhenOnlineAndTheAppWasLastOpenedOverNineDaysAgo() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        new PrefsStore(app);

        // Nine days since the last notification date is too few, so nothing is posted.
        PrefsStore.saveNotificationDate(daysAgo(9));
        broadcast(app);
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());

        PrefsStore.saveNotificationDate(daysAgo(10));
        // Ten days old but offline still posts nothing, so both the age and a network are
        // required.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        broadcast(app);
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        broadcast(app);
        // Back online with the ten-day date, one reminder is posted with both broadcast strings.
        Notification reminder = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.broadcast_title1), shadowOf(reminder).getContentTitle().toString());
        assertEquals(app.getString(R.string.broadcast_title2), shadowOf(reminder).getContentText().toString());
        Intent[] opens = shadowOf(reminder.contentIntent).getSavedIntents();
        // The last intent saved in the pending intent opens SplashScreen, so tapping the reminder
        // starts the app at its splash.
        assertEquals(SplashScreen.class.getName(), opens[opens.length - 1].getComponent().getClassName());
    }

    /**
     * Formats the date the given number of days before now as yyyy/MM/dd.
     */
    private static String daysAgo(int days) {
        return DateFormat.format("yyyy/MM/dd", System.currentTimeMillis() - days * 86400000L).toString();
    }

    private static void broadcast(Context context) {
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
    }
}
