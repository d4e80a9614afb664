/*
 * Loads every news record into AppState.photoNews and shows them in a three-column grid. A tap
 * copies that list into AppState.pagerNews and starts ActivityPagerNews at the tapped index. The
 * static lists carry the records between the screens, and only the position travels in the intent.
 */
package com.mireno.joyanews;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.GridView;

import java.util.ArrayList;

import app.adapter.GalleryAdapter;
import app.store.AppState;

/**
 * A grid of the news pictures; a tap opens that picture's article.
 */
public class ActivityImageGallery extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);

		Toolbar toolbar = (Toolbar) findViewById(R.id.material_toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle("Image gallery");
		toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_white_24dp);
		toolbar.setNavigationOnClickListener(new GalleryCloseListener(this));

		// The read runs on the UI thread during onCreate. The adapter and openPhotoViewer both
		// read this same list.
		AppState.photoNews = new NewsDatabaseHelper(this).getAllNews();
		GridView gridView = (GridView) findViewById(R.id.list_view);
		gridView.setNumColumns(3);
		gridView.setAdapter(new GalleryAdapter(this, AppState.photoNews));
		gridView.setOnItemClickListener(new GalleryItemClickListener(this));
	}

	void openPhotoViewer(int position) {
		// A new ArrayList, so the pager's list does not change when later code adds to or removes
		// from photoNews. The records inside are still the same objects.
		AppState.pagerNews = new ArrayList<>(AppState.photoNews);
		Intent intent = new Intent(this, ActivityPagerNews.class);
		// The index is valid for pagerNews because it was just copied from photoNews in the same
		// order.
		intent.putExtra("pager_position", position);
		startActivity(intent);
	}
}
