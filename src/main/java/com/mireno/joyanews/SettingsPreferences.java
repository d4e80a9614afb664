/*
 * Settings screen: a toolbar titled "Settings" whose back arrow is handled by
 * SettingsCloseListener, with SettingsFragment placed into fragment_container through the
 * platform, not the support, fragment manager.
 */
package com.mireno.joyanews;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

public class SettingsPreferences extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);

		Toolbar toolbar = (Toolbar) findViewById(R.id.material_toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle("Settings");
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_white_24dp);
		toolbar.setNavigationOnClickListener(new SettingsCloseListener(this));

		/** insert SettingsFragment to the activity by FragmentTransaction */
		getFragmentManager().beginTransaction().replace(R.id.fragment_container, new SettingsFragment()).commit();
	}
}
