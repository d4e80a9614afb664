// Stand-in for the Android support library's fragment manager: it hands on to the platform's.
package android.support.v4.app;

import android.app.FragmentManager;

public class ah {

    final FragmentManager manager;

    public ah(FragmentManager manager) {
        this.manager = manager;
    }
}
