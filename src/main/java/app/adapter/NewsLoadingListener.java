/*
 * Gets the image loader's callbacks for one news row and holds that row's holder, so each update
 * reaches the views bound when the load began.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Drives the row's progress bar. onLoadingStarted resets and shows it, and onLoadingComplete and
 * onLoadingFailed both hide it.
 */
class NewsLoadingListener extends SimpleImageLoadingListener {

    final NewsAdapter adapter;
    final NewsViewHolder holder;

    NewsLoadingListener(NewsAdapter adapter, NewsViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // Reset before showing, because a recycled row's bar may still hold the value from its
        // last load.
        holder.progress.setProgress(0);
        holder.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Hidden on both success and failure, so the bar never stays over the finished or stub
        // image.
        holder.progress.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        holder.progress.setVisibility(View.GONE);
    }
}
