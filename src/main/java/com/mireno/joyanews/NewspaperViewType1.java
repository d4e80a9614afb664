/*
 * Shows one newspaper page in a WebView, using the address and display name from the launching
 * intent's "link_url" and "link_name" extras. The page loads only when a network is available,
 * with JavaScript enabled. A banner ad is loaded on create and paused, resumed and destroyed along
 * with the activity. The toolbar's back arrow and the back key both lead out, and the back key
 * first walks back through the WebView's history.
 */
package com.mireno.joyanews;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.net.NetworkChecker;

public class NewspaperViewType1 extends AppCompatActivity {

	private String pageUrl;
	private String linkUrl;
	private String linkName;
	private TextView linkNameView;
	private WebView webView;
	ProgressBar progressBar;
	AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_newspaper_view);

		/** receive intent_extra content here */
		linkName = getIntent().getStringExtra("link_name");
		linkUrl = getIntent().getStringExtra("link_url");
		pageUrl = "http://" + linkUrl;

		/** adMob implementation for banner adView*/
		adView = (AdView) findViewById(R.id.ad_view);
		adView.setAdListener(new NewspaperAdListener(this));
		adView.loadAd(new AdRequest.Builder().build());

        /** Toolbar code start here */
        Toolbar toolbar = (Toolbar) findViewById(R.id.material_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new NewspaperCloseListener(this));

		/** WebView code start here */
		webView = (WebView) findViewById(R.id.newspaper_webview);
		linkNameView = (TextView) findViewById(R.id.tv_link_name);
		linkNameView.setText(linkName);

		// With no network nothing is loaded and progressBar stays null; only the toast appears.
		if (NetworkChecker.isNetworkAvailable(NewspaperViewType1.this)) {
			progressBar = (ProgressBar) findViewById(R.id.webview_progress);
			webView.loadUrl(pageUrl);
			// A plain WebViewClient keeps followed links inside this WebView instead of handing
			// them to an external browser.
			webView.setWebViewClient(new WebViewClient());
			webView.getSettings().setJavaScriptEnabled(true);
			webView.setWebChromeClient(new NewspaperChromeClient(this));
		} else {
			Toast.makeText(this, "Check your internet connection!", Toast.LENGTH_SHORT).show();
		}
	}

	/** handle the back key inside the WebView */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        /** for onBackPress load the previews page or activity*/
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            // Offline, the back key is not consumed even when history exists, so it falls through
            // to the default back handling and leaves the activity.
            if(NetworkChecker.isNetworkAvailable(this)) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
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
	protected void onResume() {
		if (adView != null) {
			adView.resume();
		}
		super.onResume();
	}
}
