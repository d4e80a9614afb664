// Thin name for Universal Image Loader's DisplayImageOptions (com.nostra13.universalimageloader 1.9.5).
package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class d_2 {

    final DisplayImageOptions options;

    d_2(DisplayImageOptions options) {
        this.options = options;
    }
}
