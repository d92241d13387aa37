/*
 * A Robolectric harness shared by the app tests. It starts or stops a local HTTP server on
 * WordPressServer.port(), switches the shadow network on or off, launches the app through its
 * splash screen, and runs the main looper until the views settle. One static field holds the
 * running server, so only one is up at a time. After each test, the hook stops that server and
 * drops EventBus's default instance, because activities registered by one test would otherwise
 * still receive events in the next.
 */
package com.drabezo.howiwork;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drabezo.howiwork.ui.main.MainActivity;
import com.drabezo.howiwork.ui.splash.SplashActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import wordpress.WordPressServer;

/**
 * Runs the app as its user does: launched from the launcher, against the WordPress stand-in.
 * Each test starts with a fresh EventBus, as a new process would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {

    /**
     * Null while no server runs; serverUp and serverFailing set it, and serverDown clears it.
     */
    private static HttpServer server;

    public static void serverUp() throws IOException {
        // Starts a server only when none is held, so a second call in the same test reuses the
        // running one.
        if (server == null) {
            server = WordPressServer.start(WordPressServer.port());
        }
    }

    /** Puts a server in the stand-in's place that answers every request with status 500. */
    public static void serverFailing() throws IOException {
        // Binds the same port the regular server uses and replaces the field without stopping
        // anything, so no server may be running when this is called.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", WordPressServer.port()), 0);
        server.createContext("/", exchange -> {
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
    }

    public static void serverDown() {
        if (server != null) {
            // stop(0) returns without waiting for open exchanges to finish.
            server.stop(0);
            server = null;
        }
    }

    public static void offline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) app().getSystemService(Application.CONNECTIVITY_SERVICE);
        // A null active network makes Utils.internetCheck return false.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
    }

    public static void online() {
        ConnectivityManager connectivityManager = (ConnectivityManager) app().getSystemService(Application.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network, for which Utils.internetCheck returns true.
        shadowOf(connectivityManager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds, for at most fifteen seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is in real time. Each round advances 100 ms of looper time, then sleeps 20
        // ms of real time so that network and image threads can make progress.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The check comes after idling, so even a condition that is already true costs one 100
            // ms idle.
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the app from its launcher intent and returns the main screen the splash opens. */
    public static MainActivity launch() {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // setup takes the splash through creation up to resume, as a launcher start would.
        final Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Advances six seconds of main-looper time before waiting for the splash to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        waitFor(splash::isFinishing);
        // Reads the activity that the splash started and builds it, and the test drives that
        // instance from then on.
        return next(MainActivity.class);
    }

    /** Builds and shows the activity that the app started last, which must be of this class. */
    public static <T extends Activity> T next(Class<T> activityClass) {
        Intent intent = nextIntent();
        // Fails when the app started another class. When nothing was started the intent is null,
        // and getComponent throws.
        assertEquals(activityClass.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    public static Intent nextIntent() {
        // Removes the intent it returns, so each started activity is read only once; returns null
        // when none is pending.
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Binds the list's item at this position into a fresh row view, as the list would show it. */
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // The holder is never attached to the list. It exists only so its bound views can be read,
        // so what the list shows on screen is unaffected.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // One second of looper time lets the transactions and posted work caused by the click run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    @After
    public void freshEventBus() throws Exception {
        serverDown();
        Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
        defaultInstance.setAccessible(true);
        defaultInstance.set(null, null);
    }
}
