// Stand-in for the Facebook SDK's entry point (the Facebook service is not rebuilt here).
package com.facebook;

import android.content.Context;

public final class u {

    private static String applicationId;

    /** Initialises the SDK for this app. */
    public static void a(Context context) {
        applicationId = context.getPackageName();
    }

    /** The application id. */
    public static String i() {
        return applicationId;
    }
}
