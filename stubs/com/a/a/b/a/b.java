// Thin name for Universal Image Loader's FailReason (com.nostra13.universalimageloader 1.9.5).
package com.a.a.b.a;

import com.nostra13.universalimageloader.core.assist.FailReason;

public class b extends FailReason {

    public b(FailReason reason) {
        super(reason.getType(), reason.getCause());
    }
}
