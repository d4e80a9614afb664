/*
 * Covers the newspaper screens: all papers, favorite links, the favorite picker and both web
 * viewers. List screens are reached through openFromDrawer and read with name. After a tap,
 * assertOpens takes the next started intent to check the viewer class and link_url sent. The
 * refresh date in PrefsStore decides whether a screen downloads papers again; today's date and a
 * date ten days old both lead to no new fetch.
 */
package com.mireno.joyanews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.store.PrefsStore;
import app.util.DateUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NewspapersTest extends AppTest {

    /**
     * Starts the app, clicks the given drawer row and returns the activity that click started.
     */
    private Activity openFromDrawer(int row) {
        MainActivity main = startApp();
        click((ListView) main.findViewById(R.id.navigation_drawer_menu), row);
        return follow(main);
    }

    /**
     * Reads the paper name shown in the row view at that position.
     */
    private static String name(GridView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_paper_name)).getText().toString();
    }

    /** A visit 10 days after the last refresh fetches nothing and keeps that refresh's date. */
    private void assertVisitWithinFifteenDaysKeepsTheDate(Activity screen) {
        String tenDaysAgo = new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis() - 10 * 86400000L));
        PrefsStore.saveImpUpdateDate(tenDaysAgo);
        // Restarting the same screen class is the revisit; the date read back must be unchanged.
        start(new Intent(screen, screen.getClass()));
        assertEquals(tenDaysAgo, PrefsStore.getImpUpdateDate());
    }

    /**
     * Takes the next started intent off the queue, so each call checks a different start and calls
     * must follow their clicks in order.
     */
    private static void assertOpens(Activity screen, Class<?> viewer, String url) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(viewer.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("link_url"));
    }

    @Test
    public void allNewspapersRefreshesWhenDueAndOpensAPaperInItsViewer() throws Exception {
        Activity screen = openFromDrawer(2);
        // Opening the screen stores today's date, showing that a refresh ran on this visit.
        assertEquals(DateUtils.currentDateString(), PrefsStore.getImpUpdateDate());
        GridView list = (GridView) screen.findViewById(R.id.list_view);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Daily Sun", name(list, 0));

        click(list, 1);
        // The two papers open in different viewer classes: position 1 in NewspaperViewType2 and
        // position 0 in NewspaperViewType1.
        assertOpens(screen, NewspaperViewType2.class, "morningpost.test");
        click(list, 0);
        assertOpens(screen, NewspaperViewType1.class, "dailysun.test");

        // Refreshed today, so the server's new paper waits for the next refresh.
        File more = Files.createTempDirectory("papers").toFile();
        Files.write(new File(more, "papers.json").toPath(),
                "[{\"paper_id\":\"9\",\"paperName\":\"New Paper\",\"favorite\":\"1\",\"linkType\":\"1\"}]".getBytes());
        startServer(more);
        Activity again = start(new Intent(screen, ActivityAllNewspapers.class));
        // Still two papers, because today's date was already stored and no refresh ran.
        assertEquals(2, ((GridView) again.findViewById(R.id.list_view)).getAdapter().getCount());
        assertVisitWithinFifteenDaysKeepsTheDate(screen);
    }

    @Test
    public void favoriteLinksListsTheFavoriteLinksAndOpensOne() {
        Activity screen = openFromDrawer(3);
        GridView list = (GridView) screen.findViewById(R.id.list_view);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Weather", name(list, 0));

        click(list, 0);
        // The single favorite link, Weather, opens in NewspaperViewType1.
        assertOpens(screen, NewspaperViewType1.class, "weather.test");
        assertVisitWithinFifteenDaysKeepsTheDate(screen);
    }

    @Test
    public void selectFavoritesTogglesAPaperAndTheListShowsTheNewChoice() {
        ActivityAllNewspapers papers = (ActivityAllNewspapers) openFromDrawer(2);
        android.widget.Toolbar toolbar = (android.widget.Toolbar) papers.findViewById(R.id.material_toolbar);
        // Runs the first toolbar menu item, which is expected to open ActivitySelectFavorite.
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        ActivitySelectFavorite select = (ActivitySelectFavorite) follow(papers);
        GridView list = (GridView) select.findViewById(R.id.list_view);
        // The picker lists three papers, selected or not, while the all-papers list showed two.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(R.mipmap.img_selected, marker(list, 0));
        assertEquals(R.mipmap.img_un_selected, marker(list, 2));

        // Tapping an unselected paper stores favorite 1 for it, switches its marker and reports
        // the change in a toast.
        click(list, 2);
        assertEquals(R.mipmap.img_selected, marker(list, 2));
        assertEquals(1, select.databaseHelper.getFavorite(3));
        assertEquals("Added to Favorite", ShadowToast.getTextOfLatestToast());

        // With paper 1's favorite forced to 5, the next tap reports that value in a toast and
        // leaves the marker as selected.
        select.databaseHelper.setPaperFavorite(1, 5);
        click(list, 0);
        assertEquals(R.mipmap.img_selected, marker(list, 0));
        assertEquals("Invalid number from Database: 1 : 5", ShadowToast.getTextOfLatestToast());

        clickNavigation(select);
        assertTrue(select.isFinishing());
        // Resuming the all-papers screen rebuilds its list, which now includes the paper chosen
        // above as its second row.
        new Instrumentation().callActivityOnResume(papers);
        idle();
        assertEquals(2, papers.listView.getAdapter().getCount());
        assertEquals("Evening Times", name(papers.listView, 1));
    }

    private static int marker(GridView list, int position) {
        // Returns the resource id the marker's drawable was created from, as Robolectric records
        // it.
        return shadowOf(((ImageView) row(list, position).findViewById(R.id.ib_favorite)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void viewersLoadTheLinkGoBackThroughItsHistoryAndClose() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Both viewer classes go through the same checks; only the JavaScript setting differs,
        // enabled in NewspaperViewType1 alone.
        for (Class<?> type : new Class<?>[]{NewspaperViewType1.class, NewspaperViewType2.class}) {
            Intent intent = new Intent(context, type).putExtra("link_name", "Daily Sun").putExtra("link_url", "dailysun.test");
            Activity viewer = start(intent);
            assertEquals("Daily Sun", ((TextView) viewer.findViewById(R.id.tv_link_name)).getText().toString());
            WebView web = (WebView) viewer.findViewById(R.id.newspaper_webview);
            assertEquals("http://dailysun.test", shadowOf(web).getLastLoadedUrl());
            assertEquals(type == NewspaperViewType1.class, web.getSettings().getJavaScriptEnabled());

            ProgressBar progress = (ProgressBar) viewer.findViewById(R.id.webview_progress);
            // Progress goes through the WebChromeClient the viewer installed: 40 is mirrored on
            // the bar, and 100 hides it.
            shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
            assertEquals(40, progress.getProgress());
            shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
            assertEquals(View.GONE, progress.getVisibility());

            shadowOf(web).setCanGoBack(true);
            // With history available, back steps the WebView back once and reports the key as
            // handled instead of closing the viewer.
            assertTrue(viewer.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            assertEquals(1, shadowOf(web).getGoBackInvocations());
            clickNavigation(viewer);
            assertTrue(viewer.isFinishing());

            shadowOf(connectivity).setActiveNetworkInfo(null);
            // Offline, the viewer shows a toast and loads no URL; the saved network is restored
            // for the next class in the loop.
            Activity offline = start(intent);
            assertEquals("Check your internet connection!", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf((WebView) offline.findViewById(R.id.newspaper_webview)).getLastLoadedUrl());
            shadowOf(connectivity).setActiveNetworkInfo(network);
        }
    }
}
