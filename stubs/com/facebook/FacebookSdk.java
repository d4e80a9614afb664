// Stand-in for the Facebook SDK's entry point (the Facebook service is not rebuilt here).
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static String applicationId;

    /** Initialises the SDK for this app. */
    public static void sdkInitialize(Context context) {
        applicationId = context.getPackageName();
    }

    public static String getApplicationId() {
        return applicationId;
    }
}
