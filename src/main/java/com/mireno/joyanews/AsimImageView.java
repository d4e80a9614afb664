/*
 * ImageView subclass that adds only the constructor layout inflation uses, so XML layouts can name
 * it.
 */
package com.mireno.joyanews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AsimImageView extends ImageView {

    public AsimImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
