// Thin name for Universal Image Loader's ImageLoadingProgressListener (com.nostra13.universalimageloader 1.9.5).
package com.a.a.b.f;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

public interface b extends ImageLoadingProgressListener {

    /** current of total bytes of the image have loaded. */
    void a(String imageUri, View view, int current, int total);

    @Override
    default void onProgressUpdate(String imageUri, View view, int current, int total) {
        a(imageUri, view, current, total);
    }
}
