/*
 * Drives the favorites list and the picture gallery, both reached from the main drawer. Stories
 * are marked favorite in the database, and the list opens the favorite pager, where the share,
 * credit-line and star buttons are exercised. Resuming the list after the pager closes shows the
 * removal. The gallery test checks that pictures load even with news images switched off, and that
 * a tap opens the news pager at that story.
 */
package com.mireno.joyanews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.app.ProgressDialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.store.AppState;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class FavoritesGalleryTest extends AppTest {

    @Test
    public void favoriteNewsOpenInTheFavoritePagerWhichSharesOpensAndRemovesThem() {
        MainActivity main = startApp();
        NewsDatabaseHelper db = new NewsDatabaseHelper(main);
        // Each title gets both setNewsFavorite with "1" and saveFavoriteNews; the list below
        // expects exactly these two stories.
        for (String title : new String[]{"National story 2 from Morning Post", "National story 3 from Evening Times"}) {
            db.setNewsFavorite(title, "1");
            db.saveFavoriteNews(title);
        }
        click((ListView) main.findViewById(R.id.navigation_drawer_menu), 14);
        ActivityNewsFavorite favorites = (ActivityNewsFavorite) follow(main);
        ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please Wait...", shadowOf(wait).getMessage().toString());
        assertFalse(wait.isShowing());
        GridView list = (GridView) favorites.findViewById(R.id.list_view);
        assertEquals(2, list.getAdapter().getCount());
        // Story 3 is first, although it was marked second.
        assertEquals("National story 3 from Evening Times", list.getAdapter().getItem(0));

        click(list, 1);
        ActivityPagerFavorite pager = (ActivityPagerFavorite) follow(favorites);
        // Tapping position 1 opens the pager on the second story, numbered 2.
        assertEquals("2", ((TextView) pager.findViewById(R.id.tv_page_number)).getText().toString());
        assertEquals("National story 2 from Morning Post", ((TextView) pager.findViewById(R.id.tv_headline)).getText().toString());
        ImageView star = (ImageView) pager.findViewById(R.id.ib_favorite);
        // The checked star drawable marks the shown story as a favorite.
        assertEquals(R.mipmap.ic_star_border_white_36dp_checked, shadowOf(star.getDrawable()).getCreatedFromResId());

        pager.findViewById(R.id.ib_share_detail).performClick();
        // The started intent carries the send intent in EXTRA_INTENT, the way a chooser intent
        // does, so the subject and text are read from the inner intent.
        Intent send = shadowOf(pager).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("National story 2 from Morning Post", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("http://morningpost.test/national/2", send.getStringExtra(Intent.EXTRA_TEXT));
        pager.findViewById(R.id.tv_credit_line).performClick();
        assertEquals("http://morningpost.test/national/2", shadowOf(pager).getNextStartedActivity().getDataString());

        // Tapping the star again unmarks the story: the unchecked drawable returns and one
        // favorite remains in the database.
        star.performClick();
        assertEquals(R.mipmap.ic_star_border_white_36dp, shadowOf(star.getDrawable()).getCreatedFromResId());
        assertEquals(1, db.getFavoriteNews().size());
        assertEquals("0", AppState.favoriteNews.get(1).getSerialNo());
        clickNavigation(pager);
        assertTrue(pager.isFinishing());
        // Resuming the list screen by hand makes it rebuild, so it shows the single remaining
        // favorite.
        new Instrumentation().callActivityOnResume(favorites);
        idle();
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void galleryShowsTheNewsPicturesWithProgressAndATapOpensThatArticle() throws Exception {
        // With images off the news list loads none, and the gallery shows its pictures all the same.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("pref_isImageShouldLoad", false).commit();
        MainActivity main = startApp();
        click((ListView) main.findViewById(R.id.navigation_drawer_menu), 13);
        ActivityImageGallery gallery = (ActivityImageGallery) follow(main);
        GridView grid = (GridView) gallery.findViewById(R.id.list_view);
        assertEquals(3, grid.getAdapter().getCount());
        View cell = row(grid, 1);
        ProgressBar progress = (ProgressBar) cell.findViewById(R.id.gallery_progressbar);
        // Pictures load asynchronously; the cell's bar must end at 100 and be hidden once the
        // served picture is shown.
        waitFor(() -> showsServedPicture((ImageView) cell.findViewById(R.id.imageview)) && progress.getVisibility() == View.GONE);
        assertEquals(100, progress.getProgress());

        click(grid, 1);
        // Tapping the second picture opens ActivityPagerNews on page 2 at that picture's story.
        ActivityPagerNews article = (ActivityPagerNews) follow(gallery);
        assertEquals("2", ((TextView) article.findViewById(R.id.tv_page_number)).getText().toString());
        assertEquals("National story 2 from Morning Post", ((TextView) article.findViewById(R.id.tv_headline)).getText().toString());
    }
}
