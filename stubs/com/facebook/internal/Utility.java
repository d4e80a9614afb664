// Stand-in for the Facebook SDK's internal Utility checks (the Facebook service is not rebuilt here).
package com.facebook.internal;

public final class Utility {

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /** Null-safe equality. */
    public static boolean areObjectsEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
