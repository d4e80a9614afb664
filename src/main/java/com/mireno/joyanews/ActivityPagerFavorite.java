/*
 * Pager screen over the favorite news. onCreate wires the toolbar, the favorite button, a banner
 * ad and a ViewPager, then opens on the requested page. The helper classes get this activity and
 * work through its package-visible fields. For example, FavoriteCreditClickListener and
 * FavoriteShareClickListener read logoUrl at tap time, and FavoriteShareClickListener replaces
 * callbackManager and shareDialog on every tap. The page-change listener is called once by hand,
 * so the first page gets the same per-page setup as the pages swiped to later.
 */
package com.mireno.joyanews;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.facebook.CallbackManager;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Pages over the favorite news in AppState.favoriteNews, opening on the "pager_position" extra.
 */
public class ActivityPagerFavorite extends AppCompatActivity {

	Context context;
	NewsDatabaseHelper dbHelper;
	ImageLoader imageLoader;
	DisplayImageOptions displayOptions;
	int position;
	TextView pageNumberView;
	ImageView favoriteButton;
	String favValue, newsTitle, logoUrl;
	AdView adView;
	CallbackManager callbackManager;
	ShareDialog shareDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pager);
		// Kept for the helper classes, which reach the activity through this field.
		context = this;
		dbHelper = new NewsDatabaseHelper(this);
		imageLoader = ImageLoader.getInstance();
		// The stub image stands in while loading, for an empty URI and after a failed load. Loaded
		// images are cached in memory and on disk, and EXIF orientation is applied.
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.ic_stub).showImageForEmptyUri(R.mipmap.ic_stub).showImageOnFail(R.mipmap.ic_stub).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();

		Toolbar toolbar = (Toolbar) findViewById(R.id.material_toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_white_24dp);
		toolbar.setNavigationOnClickListener(new PagerFavoriteCloseListener(this));
		pageNumberView = (TextView) findViewById(R.id.tv_page_number);
		favoriteButton = (ImageView) findViewById(R.id.ib_favorite);
		favoriteButton.setOnClickListener(new FavoriteRemoveClickListener(this));

		adView = (AdView) findViewById(R.id.ad_view);
		adView.setAdListener(new PagerFavoriteAdListener(this));
		adView.loadAd(new AdRequest.Builder().build());

		// 0 when the extra is absent, which opens the first favorite.
		int startPosition = getIntent().getIntExtra("pager_position", 0);
		ViewPager pager = (ViewPager) findViewById(R.id.pager_layout);
		pager.setAdapter(new FavoritePagerAdapter(this));
		// The adapter must be set before this call, since the page index is checked against the
		// adapter's count.
		pager.setCurrentItem(startPosition);
		FavoritePageChangeListener pageChangeListener = new FavoritePageChangeListener(this);
		// addOnPageChangeListener keeps any other listeners, so this one is added next to them
		// rather than replacing them.
		pager.addOnPageChangeListener(pageChangeListener);
		/** no page change is reported for the first page, so it gets its state here */
		pageChangeListener.onPageSelected(startPosition);
	}
}
