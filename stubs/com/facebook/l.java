// Stand-in for the Facebook SDK's callback manager (the Facebook service is not rebuilt here).
package com.facebook;

public class l {

    /** Creates a callback manager. */
    public static l a() {
        return new l();
    }
}
