// Stand-in for the Facebook SDK's app events logger (the Facebook service is not rebuilt here):
// it logs the session event it is given.
package com.facebook.appevents;

import android.util.Log;

class AppEventsLogger {

    void logAppSessionResumeEvent(long eventTime, String sourceApplicationInfo) {
        Log.d("AppEvents", "session resumed at " + eventTime + " from " + sourceApplicationInfo);
    }
}
