/*
 * Tests NewsDatabaseHelper rules directly, without any screen. Refreshing a paper must keep the
 * user's favorite value, and close must shut the open database. Trimming followed by duplicate
 * removal must leave the newest news. Before each test, upgradeDatabaseIfNeeded prepares the
 * database the helper reads.
 */
package com.mireno.joyanews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.database.sqlite.SQLiteDatabase;

import app.store.NewsRecord;
import app.store.PaperRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DatabaseRulesTest {

    private NewsDatabaseHelper db;

    @Before
    public void copyTheBundledDatabase() throws Exception {
        db = new NewsDatabaseHelper(RuntimeEnvironment.getApplication());
        db.upgradeDatabaseIfNeeded();
    }

    @Test
    public void refreshingAPaperKeepsTheUsersFavoriteChoice() {
        db.savePaper("7", "Old name", "old.test", "bangla", "0", "", "3", "1", "1", "");
        db.setPaperFavorite(7, 1);

        // Paper 7 is saved again with a different favorite argument, and the value set by
        // setPaperFavorite must survive it.
        db.savePaper("7", "New name", "new.test", "bangla", "0", "", "3", "0", "1", "");

        assertEquals(1, db.getFavorite(7));
        NewsRecord paper = (NewsRecord) db.getFeaturedPapers().get(0);
        assertEquals("New name", paper.getPaper());
        assertEquals("0", paper.getUpdatedTime());
        // Paper 8 is untouched here, so its value of 3 is expected from the prepared database.
        assertEquals(3, db.getFavorite(8));

        SQLiteDatabase open = db.getReadableDatabase();
        db.close();
        assertFalse(open.isOpen());
    }

    @Test
    public void trimmingKeepsThe300NewestNewsAndDuplicatesKeepTheHighestId() {
        for (int i = 0; i < 302; i++) {
            // Padding i to five digits makes the time strings sort in the same order as i; for
            // example i = 7 ends in 00:00007, which sorts before i = 12.
            db.saveNews(String.valueOf(i), "Paper", "sports", "Title " + i, "", "", "", String.format("2026-01-01 00:%05d", i));
        }
        // This duplicate title has the highest id and the latest time, so it is the copy that
        // duplicate removal must keep.
        db.saveNews("400", "Paper", "sports", "Title 301", "", "", "", "2026-01-01 00:00400");

        db.removeOldNews();
        db.removeDuplicateNews();

        ArrayList<?> kept = db.getNewsByCategory("sports");
        // Of the 303 rows saved, trimming to 300 drops the three oldest (titles 0 to 2). Removing
        // the older Title 301 copy then leaves 299, with Title 3 last.
        assertEquals(299, kept.size());
        assertEquals("Title 301", ((PaperRecord) kept.get(0)).getPaperUrl());
        assertEquals("2026-01-01 00:00400", ((PaperRecord) kept.get(0)).getLinkType());
        assertEquals("Title 300", ((PaperRecord) kept.get(1)).getPaperUrl());
        assertEquals("Title 3", ((PaperRecord) kept.get(kept.size() - 1)).getPaperUrl());
    }
}
