// Thin name for Universal Image Loader's QueueProcessingType (com.nostra13.universalimageloader 1.9.5).
package com.a.a.b.a;

public enum h {
    LIFO
}
