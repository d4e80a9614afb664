package com.mireno.joyanews;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;

import app.adapter.NewspaperAdapter;

/**
 * The favorite links; the paper list is refreshed from the server when due.
 */
public class ActivityFavoriteLinks extends AppCompatActivity {

	NewsDatabaseHelper dbHelper;
	GridView listView;
	NewspaperAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);
		dbHelper = new NewsDatabaseHelper(this);

		Toolbar toolbar = (Toolbar) findViewById(R.id.material_toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle("Favorite links");
		toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_white_24dp);
		toolbar.setNavigationOnClickListener(new FavoriteCloseListener(this));

		listView = (GridView) findViewById(R.id.list_view);
		listView.setOnItemClickListener(new FavoriteLinksItemClickListener(this));
		new FavoriteCleanupTask(this).execute();
	}

	/** runs after the cleanup task on opening, and shows the new choice on coming back */
	@Override
	protected void onResume() {
		super.onResume();
		new FavoriteLoadTask(this).execute();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add("Choose").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return true;
	}

	/** opens the choice of favorite links (link type 2) */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		startActivity(new Intent(this, ActivitySelectFavorite.class).putExtra("link_type", 2));
		return true;
	}
}
