/*
 * Opens MainActivity and then finishes the splash screen, so pressing back does not return to it.
 */
package com.mireno.joyanews;

import android.content.Intent;

class SplashRunnable implements Runnable {

    final SplashScreen screen;

    SplashRunnable(SplashScreen screen) { this.screen = screen; }

    @Override
    public void run() {
        screen.startActivity(new Intent(screen, MainActivity.class));
        screen.finish();
    }
}
