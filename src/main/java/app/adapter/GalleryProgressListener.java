/*
 * Turns the byte counts reported by the image loader into a 0 to 100 value on the gallery row's
 * progress bar.
 */
package app.adapter;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class GalleryProgressListener implements ImageLoadingProgressListener {

    final GalleryAdapter adapter;
    final GalleryViewHolder holder;

    GalleryProgressListener(GalleryAdapter adapter, GalleryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Example: 2048 of 4096 gives round(100.0f * 2048 / 4096) = 50. The float factor keeps the
     * fraction, whereas integer division would give 0 until the load ends.
     */
    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // Update progressbar
        holder.progress.setProgress(Math.round(100.0f * current / total));
    }
}
