/*
 * Click handler that closes ActivityImageGallery by finishing it when tapped.
 */
package com.mireno.joyanews;

import android.view.View;

class GalleryCloseListener implements View.OnClickListener {

    final ActivityImageGallery gallery;

    GalleryCloseListener(ActivityImageGallery gallery) { this.gallery = gallery; }

    @Override
    public void onClick(View view) { gallery.finish(); }
}
