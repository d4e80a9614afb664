/*
 * Shows every paper of the link type in the "link_type" extra through FavoriteAdapter.
 * FavoriteItemClickListener handles taps through the context, databaseHelper and newsList fields.
 * ActivityAllNewspapers sends type 1 and ActivityFavoriteLinks sends type 2.
 */
package com.mireno.joyanews;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.GridView;

import java.util.ArrayList;

import app.adapter.FavoriteAdapter;
import app.store.NewsRecord;

/**
 * Every paper of the "link_type" extra with its favorite marker; a tap toggles the favorite.
 */
public class ActivitySelectFavorite extends AppCompatActivity {

	Context context;
	NewsDatabaseHelper databaseHelper;
	ArrayList<NewsRecord> newsList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);
		context = this;
		databaseHelper = new NewsDatabaseHelper(this);

		Toolbar toolbar = (Toolbar) findViewById(R.id.material_toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle("Choose favorites");
		toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_white_24dp);
		toolbar.setNavigationOnClickListener(new CloseFavoriteListener(this));

		// Without the extra, type 1 is used. The list is queried once here and is not reloaded
		// while the screen stays open.
		newsList = databaseHelper.getPapersByLinkType(getIntent().getIntExtra("link_type", 1));
		GridView listView = (GridView) findViewById(R.id.list_view);
		listView.setAdapter(new FavoriteAdapter(this, newsList));
		listView.setOnItemClickListener(new FavoriteItemClickListener(this));
	}
}
