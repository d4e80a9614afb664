// Stand-in for the Android support library's drawer toggle: the toolbar's navigation button opens
// and closes the drawer.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {

    private final DrawerLayout layout;
    private final Toolbar toolbar;
    private final int openRes;

    public ActionBarDrawerToggle(Activity host, DrawerLayout layout, Toolbar toolbar, int openRes, int closeRes) {
        this.layout = layout;
        this.toolbar = toolbar;
        this.openRes = openRes;
    }

    /** Puts the drawer button on the toolbar. */
    public void syncState() {
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationContentDescription(openRes);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layout.toggle();
            }
        });
    }

    @Override
    public void onDrawerOpened(View drawerView) {
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }
}
