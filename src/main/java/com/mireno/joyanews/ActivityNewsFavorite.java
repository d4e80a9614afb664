/*
 * Shows the saved favorite news in a grid under a banner ad, and restarts NewsFavoriteLoadTask on
 * every resume. queryFavorites keeps the database read apart from the view work in showFavorites.
 * showFavorites must follow it, because it binds a new NewsAdapter over the AppState.favoriteNews
 * list that queryFavorites stores.
 */
package com.mireno.joyanews;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.adapter.NewsAdapter;
import app.store.AppState;

/**
 * The saved favorite news, newest first.
 */
public class ActivityNewsFavorite extends AppCompatActivity {

	NewsDatabaseHelper dbHelper;
	AdView adView;
	private GridView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);
		dbHelper = new NewsDatabaseHelper(this);

		Toolbar toolbar = (Toolbar) findViewById(R.id.material_toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle("Favorite news");
		toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_white_24dp);
		toolbar.setNavigationOnClickListener(new NewsFavoriteCloseListener(this));
		listView = (GridView) findViewById(R.id.list_view);

		adView = (AdView) findViewById(R.id.ad_view);
		adView.setAdListener(new NewsFavoriteAdListener(this));
		adView.loadAd(new AdRequest.Builder().build());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading here rather than in onCreate picks up favorites added or removed on other
		// screens while this one was in the background.
		new NewsFavoriteLoadTask(this).execute();
	}

	/** runs off the UI thread */
	void queryFavorites() {
		AppState.favoriteNews = dbHelper.getFavoriteNews();
	}

	void showFavorites() {
		// A new adapter on each call, so the grid shows the list as it was at the last query.
		listView.setAdapter(new NewsAdapter(this, AppState.favoriteNews));
		listView.setOnItemClickListener(new NewsFavoriteItemClickListener(this));
	}
}
