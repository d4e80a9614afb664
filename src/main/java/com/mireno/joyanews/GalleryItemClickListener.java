/*
 * Passes the tapped item's position unchanged to ActivityImageGallery.openPhotoViewer; nothing is
 * checked or mapped here.
 */
package com.mireno.joyanews;

import android.view.View;
import android.widget.AdapterView;

class GalleryItemClickListener implements AdapterView.OnItemClickListener {

    final ActivityImageGallery gallery;

    GalleryItemClickListener(ActivityImageGallery gallery) { this.gallery = gallery; }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        gallery.openPhotoViewer(position);
    }
}
