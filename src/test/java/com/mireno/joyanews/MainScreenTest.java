/*
 * Checks navigation on the main screen. Swiping the ViewPager or picking a drawer category changes
 * the toolbar title and the grid's news, and the drawer closes after a pick. A restarted main
 * screen returns to the chosen page. Five drawer rows are checked to start their own screens.
 * showFrom gives the drawer a fixed size so rows can be laid out, scrolled and clicked without a
 * real window.
 */
package com.mireno.joyanews;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

public class MainScreenTest extends AppTest {

    @Test
    public void swipingToTheNextCategorySetsTheTitleAndLoadsItsNews() {
        MainActivity main = startApp();
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager_layout);

        // One swipe left from the first page lands on International.
        swipeLeft(pager);

        assertEquals("International", ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString());
        GridView news = (GridView) main.findViewById(R.id.list_view);
        assertEquals("International story 3 from Evening Times", news.getAdapter().getItem(0));
    }

    @Test
    public void drawerCategoryRowSwitchesThePageAndClosesTheDrawer() {
        MainActivity main = startApp();
        ListView drawer = (ListView) main.findViewById(R.id.navigation_drawer_menu);

        clickNavigation(main);
        assertEquals(View.VISIBLE, drawer.getVisibility());

        // Row 8 is expected to select Sports.
        click(drawer, 8);

        assertEquals("Sports", ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("Sports story 3 from Evening Times", ((GridView) main.findViewById(R.id.list_view)).getAdapter().getItem(0));
        assertEquals(View.GONE, drawer.getVisibility());

        // Opened again while the process lives on, the main screen reopens that page under its title.
        main.finish();
        MainActivity again = startApp();
        assertEquals("Sports", ((TextView) again.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("Sports story 3 from Evening Times", ((GridView) again.findViewById(R.id.list_view)).getAdapter().getItem(0));
    }

    @Test
    public void drawerEntriesOpenTheirScreens() {
        MainActivity main = startApp();
        ListView drawer = (ListView) main.findViewById(R.id.navigation_drawer_menu);
        // Parallel arrays: rows[i] is the drawer position expected to start screens[i].
        Class<?>[] screens = {ActivityAllNewspapers.class, ActivityFavoriteLinks.class, ActivityImageGallery.class,
                ActivityNewsFavorite.class, SettingsPreferences.class};
        int[] rows = {2, 3, 13, 14, 15};

        // Scrolled down a short drawer, rows come back recycled and show their own position's icon.
        showFrom(drawer, 0, 200);
        // Scrolling a 200-pixel drawer 50 pixels at a time until row 15 is visible makes earlier
        // row views get reused for later positions.
        while (drawer.getLastVisiblePosition() < 15) {
            drawer.scrollListBy(50);
        }
        ImageView icon = (ImageView) row(drawer, 15).findViewById(R.id.nav_thumb_image);
        // The reused row must show icon15, not the icon of the position it was first built for.
        assertEquals(R.mipmap.icon15, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Back at the top with 800 pixels of height, the drawer is laid out again before the rows
        // are clicked.
        showFrom(drawer, 0, 800);
        for (int i = 0; i < rows.length; i++) {
            click(drawer, rows[i]);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * Selects a position, then measures exactly 480 wide by the given height and lays out at that
     * size. Without this pass outside a window, the list has no child rows to read or click.
     */
    private static void showFrom(ListView list, int position, int height) {
        list.setSelection(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, height);
    }
}
