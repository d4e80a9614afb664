// Stand-in for the Facebook SDK's app events logger (the Facebook service is not rebuilt here):
// it logs the event it is given.
package com.facebook.a;

import android.util.Log;

class a_2 {

    void a(long time, String event) {
        Log.d("AppEvents", event + " at " + time);
    }
}
