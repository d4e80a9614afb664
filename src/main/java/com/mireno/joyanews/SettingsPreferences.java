package com.mireno.joyanews;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

public class SettingsPreferences extends android.support.v7.a.ag {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);

		Toolbar toolbar = (Toolbar) findViewById(R.id.material_toolbar);
		a(toolbar);
		c().a("Settings");
		c().a(true);
		toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_white_24dp);
		toolbar.setNavigationOnClickListener(new SettingsCloseListener(this));

		/** insert SettingsFragment to the activity by FragmentTransaction */
		getFragmentManager().beginTransaction().replace(R.id.fragment_container, new SettingsFragment()).commit();
	}
}
