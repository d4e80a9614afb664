/*
 * Runs the app from its splash and prints what the main screen holds: the toolbar title, each
 * drawer row, the shown category's headlines, and a screenshot file. Checks before the prints
 * confirm that the splash created the temp19 database file, stored today as the notification date
 * and saved 24 entries under category_array_for_time. NATIVE graphics mode and the 480 by 800 mdpi
 * qualifiers let the drawn bitmap match the size the screen is measured at.
 */
package com.mireno.joyanews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import app.store.PrefsStore;
import app.util.DateUtils;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The start: the README's start command runs this test, which prints the main screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class StartTest extends AppTest {

    @Test
    public void splashPreparesTheAppAndOpensTheMainScreen() throws Exception {
        MainActivity main = startApp();

        // The database file existing shows that storage was prepared before the main screen
        // opened.
        assertTrue(main.getDatabasePath("temp19").isFile());
        assertEquals(DateUtils.currentDateString(), PrefsStore.getNotificationDate());
        assertEquals(24, new PrefsStore(main).loadStringArray("category_array_for_time").length);

        TextView title = (TextView) main.findViewById(R.id.toolbar_title);
        assertEquals("National", title.getText().toString());
        System.out.println("Toolbar title: " + title.getText());

        ListView drawer = (ListView) main.findViewById(R.id.navigation_drawer_menu);
        assertEquals(16, drawer.getAdapter().getCount());
        System.out.println("Drawer rows:");
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            // Each row is built through getView with no view to reuse, so every drawer entry
            // prints even if it is off screen.
            View row = drawer.getAdapter().getView(i, null, drawer);
            System.out.println("  " + ((TextView) row.findViewById(R.id.menu_text)).getText());
        }

        GridView news = (GridView) main.findViewById(R.id.list_view);
        assertEquals(3, news.getAdapter().getCount());
        System.out.println("Headlines of the shown category:");
        for (int i = 0; i < news.getAdapter().getCount(); i++) {
            View row = news.getAdapter().getView(i, null, news);
            System.out.println("  " + ((TextView) row.findViewById(R.id.tvHeadLine)).getText());
        }

        View screen = main.getWindow().getDecorView();
        // The decor view is measured and laid out at exactly 480 by 800 before drawing, matching
        // the configured screen; without this pass its views have no size to draw.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        // ARGB_8888 with PNG at quality 100 keeps the capture lossless; the file is written under
        // target/.
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/main-screen.png");
    }
}
