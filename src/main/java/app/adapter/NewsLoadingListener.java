package app.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.a.a.b.a.b;
import com.a.a.b.f.c;

/**
 * Drives the row's progress bar. The two-argument overload resets and shows it, and the bitmap and
 * failure overloads both hide it.
 */
class NewsLoadingListener extends c {

    final NewsAdapter adapter;
    final NewsViewHolder holder;

    NewsLoadingListener(NewsAdapter adapter, NewsViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void a(String imageUri, View view) {
        // Reset before showing so a recycled bar does not start at the previous row's value.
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
