package app.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.a.a.b.a.b;
import com.a.a.b.f.c;

/**
 * Mirrors NewsLoadingListener for gallery rows. The two-argument overload resets and shows the
 * bar, and the bitmap and failure overloads hide it.
 */
class GalleryLoadingListener extends c {

    final GalleryAdapter adapter;
    final GalleryViewHolder holder;

    GalleryLoadingListener(GalleryAdapter adapter, GalleryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void a(String imageUri, View view) {
        // Reset first so a recycled bar does not show a stale value.
        holder.progress.setProgress(0);
        holder.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        holder.progress.setVisibility(View.GONE);
    }

    @Override
    public void a(String imageUri, View view, b failReason) {
        holder.progress.setVisibility(View.GONE);
    }
}
