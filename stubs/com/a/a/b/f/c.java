// Thin name for Universal Image Loader's SimpleImageLoadingListener (com.nostra13.universalimageloader 1.9.5).
package com.a.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

import com.a.a.b.a.b;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class c extends SimpleImageLoadingListener {

    /** Loading started. */
    public void a(String imageUri, View view) {
    }

    /** The image loaded. */
    public void a(String imageUri, View view, Bitmap loadedImage) {
    }

    /** The image failed to load. */
    public void a(String imageUri, View view, b failReason) {
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        a(imageUri, view);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        a(imageUri, view, loadedImage);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        a(imageUri, view, new b(failReason));
    }
}
