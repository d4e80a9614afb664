package com.mireno.joyanews;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.ImageView;

import app.store.AppState;
import com.nostra13.universalimageloader.core.ImageLoader;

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
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

/** Runs the app under Robolectric with the news server stand-in behind the proxy settings. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected NewsServer server;

    @Before
    public void startServer() throws Exception {
        startServer(new File("stubs/newsserver/data"));
        // AsyncTasks run where they are started, so each step ends with its work done.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The app's static state starts anew with each test, as with a new process.
        AppState.selectedPosition = 0;
        AppState.pagerPosition = 0;
        AppState.updateChecked = false;
        // The image loader keeps the configuration of the first app it met; give it this test's.
        ImageLoader.getInstance().destroy();
        UILApplication.initImageLoader(RuntimeEnvironment.getApplication());
    }

    protected void startServer(File data) throws Exception {
        if (server != null) {
            server.stop();
        }
        server = new NewsServer(data);
        HttpsURLConnection.setDefaultSSLSocketFactory(NewsServer.clients());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.start()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.tlsPort()));
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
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

    /** The list row at this position, laying the list out first where it has no rows yet. */
    protected static View row(AbsListView list, int position) {
        if (list.getChildCount() == 0) {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
        }
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** Taps the list row at this position. */
    protected static void click(AbsListView list, int position) {
        list.performItemClick(row(list, position), position, position);
        idle();
    }

    /** Runs the main thread until the condition holds, for work on other threads such as image loads. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            idle();
        }
    }

    /** Taps the navigation button of the activity's toolbar. */
    protected static void clickNavigation(Activity activity) {
        ViewGroup toolbar = (ViewGroup) activity.findViewById(R.id.material_toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        idle();
    }

    /** Flings the view from right to left, as a swipe to the next page does. */
    protected static void swipeLeft(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 300, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 300, 0));
        idle();
    }

    /** Whether the view shows a picture from the news server (64 pixels wide) rather than the stub. */
    protected static boolean showsServedPicture(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == 64;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
