package com.mireno.joyanews;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;

import com.a.a.a.a.b.c;
import com.a.a.b.a.h;
import com.a.a.b.g_2;
import com.a.a.b.j;

public class UILApplication extends Application {

    @TargetApi(9)
    @Override
	public void onCreate() {
        super.onCreate();
        // The image loader is configured once per process, before any activity starts.
        initImageLoader(getApplicationContext());
	}

    public static void initImageLoader(Context context) {

        j config = new j(context);

        // NORM_PRIORITY is 5, so this passes 3.
        config.a(Thread.NORM_PRIORITY - 2);
        config.a();
        config.a(new c());

        config.b(10 * 1024 * 1024); // 10 MiB

        config.a(h.LIFO);
        config.b();
        g_2.a().a(config.c());
    }
}
