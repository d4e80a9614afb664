// Thin name for Universal Image Loader's ImageLoader (com.nostra13.universalimageloader 1.9.5).
package com.a.a.b;

import android.widget.ImageView;

import com.a.a.b.f.b;
import com.a.a.b.f.c;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class g_2 extends ImageLoader {

    private static final g_2 instance = new g_2();

    /** The image loader. */
    public static g_2 a() {
        return instance;
    }

    /** Configures the image loader. */
    public void a(ImageLoaderConfiguration configuration) {
        init(configuration);
    }

    /** Shows the image at the URI in the view. */
    public void a(String uri, ImageView view, d_2 options, c listener) {
        displayImage(uri, view, options.options, listener);
    }

    /** Shows the image at the URI in the view, reporting the download progress. */
    public void a(String uri, ImageView view, d_2 options, c listener, b progressListener) {
        displayImage(uri, view, options.options, listener, progressListener);
    }
}
