/*
 * Robolectric tests of ActivityPagerNews. Each test reaches the pager as a user would: it starts
 * the app, taps a row of the main grid and follows the activity that starts. The tests check the
 * page texts and the served picture, a swipe to the next page, and the favorite star in both the
 * database and AppState.pagerNews. They also check the share chooser and the credit line's view
 * intent against the stub news server's data.
 */
package com.mireno.joyanews;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.store.AppState;
import app.store.PaperRecord;
import app.store.PrefsStore;

import org.junit.Test;

public class ArticlePagerTest extends AppTest {

    /**
     * The grid row tapped becomes the pager's opening page, because the main grid and the pager
     * list have the same order.
     */
    private ActivityPagerNews openArticle(int position) {
        MainActivity main = startApp();
        click((GridView) main.findViewById(R.id.list_view), position);
        return (ActivityPagerNews) follow(main);
    }

    private static String text(ActivityPagerNews pager, int id) {
        return ((TextView) pager.findViewById(id)).getText().toString();
    }

    @Test
    public void opensOnTheTappedArticleAndSwipesToItsNeighbour() throws Exception {
        ActivityPagerNews pager = openArticle(1);

        // Page numbers are shown from 1: tapping row 1 shows "2".
        assertEquals("2", text(pager, R.id.tv_page_number));
        assertEquals("National story 2 from Morning Post", text(pager, R.id.tv_headline));
        assertEquals("The full text of national story 2.", text(pager, R.id.tv_news_detail));
        assertEquals("Read on: Morning Post", text(pager, R.id.tv_credit_line));
        // Only the "- " prefix is checked, because the rest of the relative time depends on the
        // clock.
        assertEquals("- ", text(pager, R.id.tv_time_ago).substring(0, 2));
        // The picture loads on another thread. waitFor pumps the main looper until the 64-pixel
        // served bitmap replaces the stub.
        waitFor(() -> showsServedPicture((ImageView) pager.findViewById(R.id.image_detail)));
        // The run count goes up once for each page shown: 1 after opening and 2 after one swipe.
        assertEquals(1, PrefsStore.getRunCount());

        swipeLeft(pager.findViewById(R.id.pager_layout));

        // One left swipe moves from index 1 to index 2, shown as "3".
        assertEquals("3", text(pager, R.id.tv_page_number));
        assertEquals("National story 1 from Daily Sun", text(pager, R.id.tv_headline));
        assertEquals(2, PrefsStore.getRunCount());
    }

    @Test
    public void starAddsTheArticleToTheFavoritesAndRemovesIt() {
        ActivityPagerNews pager = openArticle(0);
        ImageView star = (ImageView) pager.findViewById(R.id.ib_favorite);
        // Article 0 starts unstarred.
        assertEquals(R.mipmap.ic_star_border_white_36dp, shadowOf(star.getDrawable()).getCreatedFromResId());

        star.performClick();
        assertEquals(R.mipmap.ic_star_border_white_36dp_checked, shadowOf(star.getDrawable()).getCreatedFromResId());
        // Starring sets the article's serial number to "1" in the database. The favorites query
        // then returns it, with getPaperUrl giving the headline of the starred article.
        assertEquals("1", ((PaperRecord) pager.dbHelper.getNewsByCategory("national").get(0)).getSerialNo());
        assertEquals("National story 3 from Evening Times", ((PaperRecord) pager.dbHelper.getFavoriteNews().get(0)).getPaperUrl());
        // The in-memory pager entry is updated along with the database row.
        assertEquals("1", AppState.pagerNews.get(0).getSerialNo());

        star.performClick();
        assertEquals(R.mipmap.ic_star_border_white_36dp, shadowOf(star.getDrawable()).getCreatedFromResId());
        // A second tap sets the serial number back to "0" and leaves no favorites.
        assertEquals("0", ((PaperRecord) pager.dbHelper.getNewsByCategory("national").get(0)).getSerialNo());
        assertEquals(0, pager.dbHelper.getFavoriteNews().size());
        assertEquals("0", AppState.pagerNews.get(0).getSerialNo());
    }

    @Test
    public void shareHandsTheShownArticleToTheShareSheet() {
        ActivityPagerNews pager = openArticle(0);
        // Swiping to index 1 first shows that sharing uses the page on screen: the subject is
        // story 2 from Morning Post, not the opened article.
        swipeLeft(pager.findViewById(R.id.pager_layout));

        pager.findViewById(R.id.ib_share_detail).performClick();

        // This pager shares through the system chooser, which wraps an ACTION_SEND intent.
        Intent chooser = shadowOf(pager).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("National story 2 from Morning Post", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("http://morningpost.test/national/2", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void creditLineOpensTheOriginalArticle() {
        ActivityPagerNews pager = openArticle(0);

        pager.findViewById(R.id.tv_credit_line).performClick();

        Intent view = shadowOf(pager).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Article 0 is story 3 from Evening Times, so its credit line opens that paper's URL.
        assertEquals("http://eveningtimes.test/national/3", view.getDataString());
    }
}
