package com.mireno.joyanews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

public class CategoryNewsTest extends AppTest {

    @Test
    public void stalePageFetchesItsCategoryWithoutDuplicatesAndShowsRowsWithThumbnails() throws Exception {
        MainActivity main = startApp();

        // The latest dialog after start-up is expected to be the collecting dialog, and it must
        // already be closed, so the fetch has ended before the rows are checked.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.news_collecting), shadowOf(dialog).getMessage().toString());
        assertFalse(dialog.isShowing());
        // The count stays at three, which is what "without duplicates" rests on: downloading the
        // category must not add copies of stored rows.
        assertEquals(3, new NewsDatabaseHelper(main).getNewsByCategory("national").size());

        GridView news = (GridView) main.findViewById(R.id.list_view);
        View top = row(news, 0);
        assertEquals("National story 3 from Evening Times", ((TextView) top.findViewById(R.id.tvHeadLine)).getText().toString());
        assertEquals("Evening Times", ((TextView) top.findViewById(R.id.tv_paper_name)).getText().toString());
        // Only checked for being non-blank, because the time text depends on the current clock.
        assertFalse(((TextView) top.findViewById(R.id.tvTime)).getText().toString().trim().isEmpty());
        ImageView thumbnail = (ImageView) top.findViewById(R.id.img_news);
        // The thumbnail arrives asynchronously, so waitFor polls until the served picture is shown
        // and the row's spinner is gone.
        waitFor(() -> showsServedPicture(thumbnail) && top.findViewById(R.id.progress).getVisibility() == View.GONE);
    }

    @Test
    public void freshPageReloadsFromTheDatabaseWithoutTheDialog() {
        MainActivity main = startApp();
        // This row goes straight into the database after start-up, so it can only reach the grid
        // if the page reloads from the database.
        new NewsDatabaseHelper(main).saveNews("100", "Daily Sun", "national", "Fresh from the database", "", "",
                "http://dailysun.test/100", "2026-12-16 12:00:00");
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager_layout);
        swipeLeft(pager);
        // The dialog opened for the second page is the reference: if returning to page 0 opened
        // another dialog, the latest one would differ.
        Dialog secondPageDialog = ShadowDialog.getLatestDialog();

        pager.setCurrentItem(0);
        idle();

        assertSame(secondPageDialog, ShadowDialog.getLatestDialog());
        GridView news = (GridView) main.findViewById(R.id.list_view);
        // Four rows are the three shown at start plus the row saved above, which is expected
        // first.
        assertEquals(4, news.getAdapter().getCount());
        assertEquals("Fresh from the database", news.getAdapter().getItem(0));
    }

    @Test
    public void offlineOrWithABadServerThePageShowsWhatTheDatabaseHolds() throws Exception {
        startApp();
        ConnectivityManager connectivity = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored after the offline case.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The served directory holds one extra national story, so any fetch that reached it would
        // raise the count above three.
        File more = Files.createTempDirectory("news").toFile();
        Files.write(new File(more, "news.json").toPath(), ("[{\"news_id\":\"50\",\"news_category\":\"national\","
                + "\"news_title\":\"Only on the server\",\"updated_time\":\"2026-12-16 12:00:00\"}]").getBytes());
        startServer(more);

        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity offline = startApp();
        assertEquals(3, ((GridView) offline.findViewById(R.id.list_view)).getAdapter().getCount());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // A directory that does not exist gives the server nothing to return, so the fetch fails
        // and the page must keep its stored rows.
        startServer(new File("target/no-such-data"));
        MainActivity badServer = startApp();
        assertEquals(3, ((GridView) badServer.findViewById(R.id.list_view)).getAdapter().getCount());
    }

    @Test
    public void copyrightDialogShowsOnTheFirstTwoPageViewsAndItsButtonClosesIt() {
        MainActivity main = startApp();
        AlertDialog first = copyrightDialog();
        assertTrue(first.isShowing());
        first.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(first.isShowing());

        ViewPager pager = (ViewPager) main.findViewById(R.id.pager_layout);
        swipeLeft(pager);
        AlertDialog second = copyrightDialog();
        // The second page view builds a new alert instead of reshowing the dismissed one.
        assertNotSame(first, second);
        assertTrue(second.isShowing());

        swipeLeft(pager);
        // A third page view shows no alert, so the last matching dialog is still the second.
        assertSame(second, copyrightDialog());
    }

    private static AlertDialog copyrightDialog() {
        AlertDialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && "Copyright Term".equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle()))) {
                found = (AlertDialog) dialog;
            }
        }
        return found;
    }
}
