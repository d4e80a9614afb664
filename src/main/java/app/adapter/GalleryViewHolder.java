/*
 * Caches the image view and progress bar of one inflated gallery row, and these are shared by
 * GalleryAdapter and both gallery listeners.
 */
package app.adapter;

import android.view.View;
import android.widget.ProgressBar;

import com.mireno.joyanews.AsimImageView;
import com.mireno.joyanews.R;

class GalleryViewHolder {

    AsimImageView image;
    ProgressBar progress;

    public GalleryViewHolder(View view) {

        image = (AsimImageView) view.findViewById(R.id.imageview);
        progress = (ProgressBar) view.findViewById(R.id.gallery_progressbar);
    }
}
