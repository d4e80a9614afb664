/*
 * Preference screen whose items all come from the settings_preferences XML resource, loaded when
 * the fragment is created.
 */
package com.mireno.joyanews;

import android.os.Bundle;
import android.preference.PreferenceFragment;

public class SettingsFragment extends PreferenceFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings_preferences);
    }
}
