/*
 * Holds the setup shared by the tests of SABnzbd's new screen. A SabnzbdServer is made before each
 * test and closed after it. start() points the app's preferences at the server and returns the
 * SABnzbdFragmentView that StartupLauncher opens. await() polls a condition for up to thirty
 * seconds, and awaitGoPro() uses it to catch and consume the Go Pro launch. job() finds queued
 * jobs by name, and history() places finished jobs in the server's history for subclasses to
 * check.
 */
package com.solvonix.nzb360.sabnzbd2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.sabnzbd.SABnzbdFragmentView;
import com.solvonix.nzb360.testing.Screen;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import standins.sabnzbd.SabnzbdServer;

/**
 * What the tests of the SABnzbd screen's sheets share: the SABnzbd stand-in (its jobs downloading slowly enough to
 * stay queued), SABnzbd's new screen started from StartupLauncher against it, and the stand-in's jobs by name.
 */
public abstract class SabSheetTestBase {
    static final String KEY = "0123456789abcdef0123456789abcdef";
    /**
     * The application is read once per test instance and is used both for preferences and for the
     * shadow that records started activities.
     */
    final Application app = RuntimeEnvironment.getApplication();
    SabnzbdServer server;

    @Before
    public void startServer() throws Exception {
        ShadowChoreographer.setPaused(true); // bottom sheets: frames come with the clock
        server = new SabnzbdServer(KEY);
        server.lineKBps = 1; // queued jobs stay in the queue while the test runs
    }

    @After
    public void stopServer() {
        server.close();
    }

    /**
     * Unlike the legacy tests, no new-UI preference is written here, so the app shows its default
     * screen.
     */
    Activity start() {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "SABnzbd")
                .putBoolean("server_enabled_preference", true)
                .putString("sabnzbd_server_primary_connectionstring_preference", server.url())
                .putString("sabapi_preference", KEY)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        // The launcher must have started SABnzbdFragmentView; any other screen fails here.
        assertEquals(SABnzbdFragmentView.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SABnzbdFragmentView.class, next).setup().get();
    }

    static void await(BooleanSupplier done, String what) throws InterruptedException {
        // Each round advances the main looper by 100 ms and then sleeps 50 ms of real time. The
        // deadline is 30 s by System.nanoTime, so there are at most about 30,000 / 50 = 600
        // rounds.
        for (long end = System.nanoTime() + 30_000_000_000L; System.nanoTime() < end && !done.getAsBoolean(); Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The condition is read once more, so the assertion reflects the final state; a failure
        // lists every text on screen.
        assertTrue(what + "; shown: " + Screen.allTexts(), done.getAsBoolean());
    }

    /** Waits until the app has opened Go Pro. */
    void awaitGoPro() throws InterruptedException {
        await(() -> {
            // peek leaves the Intent queued while polling, so no Intent is taken from the queue
            // before Go Pro is seen.
            Intent started = shadowOf(app).peekNextStartedActivity();
            return started != null && GoProView.class.getName().equals(started.getComponent().getClassName());
        }, "Go Pro");
        // Consumes the Go Pro Intent, so the next lookup of started activities sees what comes
        // after it.
        shadowOf(app).getNextStartedActivity();
    }

    SabnzbdServer.Job job(String name) {
        // Searches only the queue and returns the first job with that name; a job in history or an
        // unknown name gives null.
        for (SabnzbdServer.Job j : server.queue) if (j.name.equals(name)) return j;
        return null;
    }

    SabnzbdServer.Job history(String name, String status) {
        // Made as a queued tv job, then moved into history with no MB left, the given status, and
        // a completion time in epoch seconds.
        SabnzbdServer.Job j = server.addJob(name, "tv", 0, 600, "");
        server.queue.remove(j);
        j.mbleft = 0;
        j.status = status;
        j.completed = System.currentTimeMillis() / 1000;
        server.history.add(j);
        return j;
    }
}
