package com.mireno.joyanews;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import newsserver.NewsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** Runs the app under Robolectric with the news server stand-in behind the proxy settings. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected NewsServer server;

    @Before
    public void startServer() throws Exception {
        startServer(new File("stubs/newsserver/data"));
        // AsyncTasks run where they are started, so each step ends with its work done.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    protected void startServer(File data) throws Exception {
        if (server != null) {
            server.stop();
        }
        server = new NewsServer(data);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.start()));
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        ShadowPausedAsyncTask.reset();
    }

    /** Starts the manifest's launcher activity and follows the splash into the main screen. */
    protected MainActivity startApp() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = start(launch);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return (MainActivity) follow(splash);
    }

    /** Starts the activity that the intent names, as Android would, and runs it until idle. */
    @SuppressWarnings("unchecked")
    protected Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity that the given one started last. */
    protected Activity follow(Activity from) {
        return start(shadowOf(from).getNextStartedActivity());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
