/*
 * Turns the loader's byte progress into a percentage on the news row's progress bar.
 */
package app.adapter;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class NewsProgressListener implements ImageLoadingProgressListener {

    final NewsAdapter adapter;
    final NewsViewHolder holder;

    NewsProgressListener(NewsAdapter adapter, NewsViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Example: 300 of 1200 bytes gives round(100.0f * 300 / 1200) = 25.
     */
    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        holder.progress.setProgress(Math.round(100.0f * current / total));
    }
}
