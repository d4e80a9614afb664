/*
 * Configures the Universal Image Loader singleton once when the application process starts, so
 * every later image load shares these cache and threading settings.
 */
package com.mireno.joyanews;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class UILApplication extends Application {

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @Override
	public void onCreate() {
        super.onCreate();
        initImageLoader(getApplicationContext());
	}

    public static void initImageLoader(Context context) {

        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);

        // NORM_PRIORITY is 5, so loader threads run at priority 3, below normal.
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        // Only one decoded size of each image is kept in the memory cache.
        config.denyCacheImageMultipleSizesInMemory();
        // Disk cache files are named by the MD5 hash of the image address.
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());

        config.diskCacheSize(10 * 1024 * 1024); // 10 MiB

        // LIFO starts the most recently queued image load first.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs();
        ImageLoader.getInstance().init(config.build());
    }
}
