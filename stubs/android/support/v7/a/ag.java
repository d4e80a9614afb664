// Stand-in for the Android support library's activity base, on the platform's Activity: its
// toolbar becomes the action bar through Activity.setActionBar.
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.app.ah;
import android.support.v7.widget.Toolbar;

public class ag extends Activity {

    /** Sets the toolbar as this activity's action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar. */
    public a c() {
        return new a(getActionBar());
    }

    public ah getSupportFragmentManager() {
        return new ah(getFragmentManager());
    }
}
