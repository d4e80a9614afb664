/*
 * Gets the image loader's callbacks for one gallery row and switches that row's progress bar on
 * and off, while the other callbacks keep SimpleImageLoadingListener's default behavior.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Mirrors NewsLoadingListener for gallery rows. onLoadingStarted resets and shows the bar, and
 * onLoadingComplete and onLoadingFailed hide it.
 */
class GalleryLoadingListener extends SimpleImageLoadingListener {

    final GalleryAdapter adapter;
    final GalleryViewHolder holder;

    GalleryLoadingListener(GalleryAdapter adapter, GalleryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // Reset to 0 before showing, since a recycled row's bar may still hold the percentage from
        // its last load.
        holder.progress.setProgress(0);
        holder.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Hidden here and on failure alike, so the bar never stays over a finished image.
        holder.progress.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        holder.progress.setVisibility(View.GONE);
    }
}
