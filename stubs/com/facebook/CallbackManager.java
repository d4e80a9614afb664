// Stand-in for the Facebook SDK's callback manager (the Facebook service is not rebuilt here).
package com.facebook;

public interface CallbackManager {

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
            };
        }
    }
}
