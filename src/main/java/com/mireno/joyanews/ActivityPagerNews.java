/*
 * Pager screen over AppState.pagerNews, which the opening screen fills before starting it, for
 * example ActivityImageGallery's openPhotoViewer. onCreate reads the image preference, builds the
 * shared image-loader options, and wires the back button, the favorite toggle and a banner ad. It
 * then places the pager on the "pager_position" extra. The adapter, the page-change listener and
 * the click listeners all get this activity and work through its package-visible fields.
 * NewsCreditClickListener, for instance, opens newsLogo at tap time. The first page is set up by a
 * direct call to the listener.
 */
package com.mireno.joyanews;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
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
 * Pages over AppState.pagerNews, opening on the "pager_position" extra.
 */
public class ActivityPagerNews extends AppCompatActivity {

	Context context;
	NewsDatabaseHelper dbHelper;
	ImageLoader imageLoader;
	DisplayImageOptions displayOptions;
	boolean showImages;
	int currentPosition;
	TextView tvPageNumber;
	ImageView favoriteButton;
	String favValue, newsTitle, newsLogo;
	AdView adView;
	CallbackManager callbackManager;
	ShareDialog shareDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pager);
		context = this;
		dbHelper = new NewsDatabaseHelper(this);
		// Read once, at creation. A change to the preference shows the next time this screen
		// opens, and an unset preference means images load.
		showImages = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_isImageShouldLoad", true);
		imageLoader = ImageLoader.getInstance();
		// The stub image stands in while loading, for an empty URI and on failure. Results are
		// cached in memory and on disk.
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.ic_stub).showImageForEmptyUri(R.mipmap.ic_stub).showImageOnFail(R.mipmap.ic_stub).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();

		Toolbar toolbar = (Toolbar) findViewById(R.id.material_toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_white_24dp);
		toolbar.setNavigationOnClickListener(new FinishClickListener(this));
		tvPageNumber = (TextView) findViewById(R.id.tv_page_number);
		favoriteButton = (ImageView) findViewById(R.id.ib_favorite);
		favoriteButton.setOnClickListener(new FavoriteToggleListener(this));

		adView = (AdView) findViewById(R.id.ad_view);
		adView.setAdListener(new NewsAdListener(this));
		adView.loadAd(new AdRequest.Builder().build());

		// 0 when the caller gave no position.
		int position = getIntent().getIntExtra("pager_position", 0);
		ViewPager pager = (ViewPager) findViewById(R.id.pager_layout);
		pager.setAdapter(new NewsPagerAdapter(this));
		// The adapter is set first, so the pager can go straight to this page.
		pager.setCurrentItem(position);
		NewsPageChangeListener pageChangeListener = new NewsPageChangeListener(this);
		// setOnPageChangeListener replaces any listener set before, so only this one gets page
		// changes.
		pager.setOnPageChangeListener(pageChangeListener);
		/** no page change is reported for the first page, so it gets its state here */
		pageChangeListener.onPageSelected(position);
	}
}
