/*
 * Click handler that closes SettingsPreferences by finishing it when tapped.
 */
package com.mireno.joyanews;

import android.view.View;

class SettingsCloseListener implements View.OnClickListener {

    final SettingsPreferences screen;

    SettingsCloseListener(SettingsPreferences screen) { this.screen = screen; }

    @Override
    public void onClick(View view) { screen.finish(); }
}
