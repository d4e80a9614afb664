// Stand-in for the Facebook SDK's utility checks (the Facebook service is not rebuilt here).
package com.facebook.b;

public final class bb {

    /** True when the text is null or empty. */
    public static boolean a(String text) {
        return text == null || text.length() == 0;
    }

    /** Null-safe equality. */
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
