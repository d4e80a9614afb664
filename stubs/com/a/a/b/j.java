// Thin name for Universal Image Loader's ImageLoaderConfiguration.Builder (com.nostra13.universalimageloader 1.9.5).
package com.a.a.b;

import android.content.Context;

import com.a.a.a.a.b.c;
import com.a.a.b.a.h;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class j {

    private final ImageLoaderConfiguration.Builder builder;

    public j(Context context) {
        builder = new ImageLoaderConfiguration.Builder(context);
    }

    /** The priority of the loading threads. */
    public j a(int priority) {
        builder.threadPriority(priority);
        return this;
    }

    /** Keeps one size of each image in memory. */
    public j a() {
        builder.denyCacheImageMultipleSizesInMemory();
        return this;
    }

    /** Names the disk cache files. */
    public j a(c generator) {
        builder.diskCacheFileNameGenerator(generator);
        return this;
    }

    /** The disk cache size in bytes. */
    public j b(int bytes) {
        builder.diskCacheSize(bytes);
        return this;
    }

    /** The order in which queued images load. */
    public j a(h order) {
        builder.tasksProcessingOrder(QueueProcessingType.valueOf(order.name()));
        return this;
    }

    /** Logs the loader's work. */
    public j b() {
        builder.writeDebugLogs();
        return this;
    }

    public ImageLoaderConfiguration c() {
        return builder.build();
    }
}
