/*
 * Mirrors page-load progress in NewspaperViewType2's progress bar. The bar reappears when a load
 * reports under 100, takes each value, and hides at 100. For example, 30 shows the bar at 30, and
 * 100 sets 100 and then hides it.
 */
package com.mireno.joyanews;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class NewspaperType2ChromeClient extends WebChromeClient {
    final NewspaperViewType2 viewer;
    NewspaperType2ChromeClient(NewspaperViewType2 viewer) { this.viewer = viewer; }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        if (progress < 100 && viewer.progressBar.getVisibility() == View.GONE) {
            viewer.progressBar.setVisibility(View.VISIBLE);
        }
        viewer.progressBar.setProgress(progress);
        if (progress == 100) { viewer.progressBar.setVisibility(View.GONE); }
    }
}
