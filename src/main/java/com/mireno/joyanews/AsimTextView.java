/*
 * TextView subclass that adds only the constructor layout inflation uses, so XML layouts can name
 * it.
 */
package com.mireno.joyanews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AsimTextView extends TextView {

    public AsimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
