package com.mireno.joyanews;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.adapter.NavigationAdapter;
import app.store.AppState;
import app.store.ArticleRef;
import app.util.DateUtils;

public class MainActivity extends BaseActivity {

	AdView adView;
	private ViewPager pager;
	private SectionsPagerAdapter pagerAdapter;
	private Toolbar toolbar;
	private TextView titleView;
	DrawerLayout drawerLayout;
	ListView drawerList;
    private NavigationAdapter drawerAdapter;
	private ActionBarDrawerToggle drawerToggle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		/** check static show/hide ads preference */
		SharedPreferences SP = PreferenceManager.getDefaultSharedPreferences(this);
		// The preference is stored as a string, so a non-numeric value makes parseInt throw. A
		// missing key defaults to "1", which shows ads.
		int showAds_checkInt = Integer.parseInt(SP.getString("pref_show_ads","1"));

		// Value 1 always loads the banner, and 2 loads it only on even values of
		// DateUtils.currentDay(). Any other value leaves adView null, which is why the lifecycle
		// methods check it.
		if(showAds_checkInt == 1 ||
				(DateUtils.currentDay()%2 == 0 && showAds_checkInt == 2)) {
			/** adMob implementation for the banner adView */
			adView = (AdView) findViewById(R.id.ad_view);
			adView.setAdListener(new MainAdListener(this));
			adView.loadAd(new AdRequest.Builder().build());
		}

        /** app toolbar */
        Toolbar mainToolbar = (Toolbar) findViewById(R.id.material_toolbar);
        setSupportActionBar(mainToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        /** navigation_drawer item code */
         drawerLayout = (DrawerLayout)findViewById(R.id.drawer_layout);
         drawerList = (ListView)findViewById(R.id.navigation_drawer_menu);

        /** application custom title */
		toolbar = (Toolbar) findViewById(R.id.material_toolbar);
		titleView = (TextView) this.toolbar.findViewById(R.id.toolbar_title);
		// Entry 0 of only_scrolling_array is the initial title until updatePageTitle replaces it.
		titleView.setText(getResources().getStringArray(R.array.only_scrolling_array)[0]);

        /** navigation_drawer string prepareForLeftDrawer */
        String[] nameText  = getApplicationContext().getResources().getStringArray(R.array.left_drawer_all_array);
        // drawerItems is static, so it is cleared first; otherwise a recreated activity would
        // append a second copy of the drawer items.
        AppState.drawerItems.clear();
        for(int i=0 ; i < nameText.length; i++){
            // Each item's id is its index in left_drawer_all_array.
            AppState.drawerItems.add(new ArticleRef(i, nameText[i], "test1", "test2"));
        }

		/** navigation_drawer prepareForLeftDrawer */
		drawerAdapter = new NavigationAdapter(this, AppState.drawerItems);
		drawerAdapter.notifyDataSetChanged();
		drawerList.setAdapter(drawerAdapter);

		/** navigation_drawer use DrawerToggle to pass events */
		drawerToggle = new DrawerToggle(this, this, drawerLayout, mainToolbar, R.string.drawer_open, R.string.drawer_close);
		drawerLayout.setDrawerListener(drawerToggle);

		/** navigation_drawer ItemClickListener */
		drawerList.setOnItemClickListener(new DrawerItemClickListener(this));

		// selectedPosition is reset on every create, but pagerPosition is not, so setupPager can reopen
		// the last viewed page.
		AppState.selectedPosition = 0;
		setupPager();
	}

	@Override
	protected void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		drawerToggle.syncState();
	}

	@Override
	protected void onResume() {
		if (adView != null) {
			adView.resume();
		}
		super.onResume();
	}

	/** adapter and pager Listeners kept here */
	public void setupPager() {
		pager = (ViewPager) findViewById(R.id.pager_layout);
		pagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());
		pager.setAdapter(pagerAdapter);

		/** restore the last scrolling position */
		Log.e("Jorin31----", "drawer list position: " + AppState.selectedPosition);
		Log.e("Jorin32----", "scrolling list position: " + AppState.pagerPosition);
		pager.setCurrentItem(AppState.pagerPosition);

		/** the ViewPager calls the callback when the user switches pages */
		pager.addOnPageChangeListener(new PageChangeListener(this));

        /** the listener is added after the page is restored, so set its title here */
        updatePageTitle(AppState.pagerPosition);
	}

    /**
     * position indexes only_scrolling_array, so that array needs an entry for every pager page or
     * this throws ArrayIndexOutOfBoundsException.
     */
    void updatePageTitle(int position) {
        Log.e("Jorin81------", "onPageSelectedPosition: " +position);
		/** application custom title */
        setToolbarTitle(getResources().getStringArray(R.array.only_scrolling_array)[position]);
    }

    public void setToolbarTitle(String title) {
        titleView.setText(title);
    }
}
