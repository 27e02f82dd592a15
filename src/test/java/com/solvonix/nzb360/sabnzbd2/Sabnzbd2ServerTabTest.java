package com.solvonix.nzb360.sabnzbd2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.PreferencesView;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.sabnzbd.SABnzbdFragmentView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import standins.sabnzbd.SabnzbdServer;

/**
 * The SABnzbd screen's server tab (new UI) against the SABnzbd stand-in: the server's name, version,
 * transfer stats, news servers and warnings; Clear takes the warnings off the server; Fetch RSS
 * feeds now, Clear history… (completed jobs), the finish action (Go Pro while unpaid) and Restart
 * reach the server; the settings and web rows open what they name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // the whole server tab on one screen
public class Sabnzbd2ServerTabTest {
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private SabnzbdServer server;

    @Before
    public void startServer() throws Exception {
        server = new SabnzbdServer(KEY);
    }

    @After
    public void stopServer() {
        server.close();
    }

    private static void await(BooleanSupplier done, String what) throws InterruptedException {
        for (long end = System.nanoTime() + 20_000_000_000L; System.nanoTime() < end && !done.getAsBoolean(); Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(what + "; shown: " + Screen.allTexts(), done.getAsBoolean());
    }

    @Test
    public void showsTheServerAndItsActionsReachIt() throws Exception {
        ShadowChoreographer.setPaused(true); // the option sheets are bottom sheets: frames come with the clock
        server.version = "4.4.1";
        SabnzbdServer.NewsServer backup = new SabnzbdServer.NewsServer("backup.example", "Backup news");
        backup.active = false;
        backup.error = "Authentication failed";
        server.newsServers.add(backup);
        server.addWarning("Server news.example will be ignored for 1 minute");
        server.addWarning("Disk almost full");
        SabnzbdServer.Job done = server.addJob("Debian.12.Netinst", "tv", 0, 600, "");
        server.queue.remove(done);
        done.mbleft = 0;
        done.status = "Completed";
        done.completed = System.currentTimeMillis() / 1000;
        server.history.add(done);
        SabnzbdServer.Job failed = server.addJob("Broken.Release", "tv", 0, 100, "");
        server.queue.remove(failed);
        failed.status = "Failed";
        failed.completed = System.currentTimeMillis() / 1000;
        server.history.add(failed);

        Application app = RuntimeEnvironment.getApplication();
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
        assertEquals(SABnzbdFragmentView.class.getName(), next.getComponent().getClassName());
        Activity sab = Robolectric.buildActivity(SABnzbdFragmentView.class, next).setup().get();
        Screen.waitFor(sab, "The queue is empty");

        // the server tab: name, version, stats, news servers and warnings from the server
        Screen.click(sab, "SABnzbd");
        Screen.waitFor(sab, "Version 4.4.1");
        Screen.waitFor(sab, "2 warnings");
        List<String> shown = Screen.texts(sab);
        for (String text : new String[]{"Today", "All time", "600", "News servers", "Example news", "Backup news",
                "Authentication failed", "Disk almost full", "Server news.example will be ignored for 1 minute"}) {
            assertTrue(text + " not in " + shown, shown.contains(text));
        }

        // Clear takes the warnings off the server and the card goes
        Screen.click(sab, "Clear");
        await(() -> server.warnings.isEmpty() && !Screen.texts(sab).contains("2 warnings"), "warnings cleared on the server");

        // Fetch RSS feeds now
        Screen.click(sab, "Fetch RSS feeds now");
        await(() -> server.rssFetches == 1, "RSS fetched on the server");

        // Clear history…: the completed jobs only
        Screen.click(sab, "Clear history\u2026");
        Screen.waitForAnywhere("Clear completed jobs");
        Screen.clickAnywhere("Clear completed jobs");
        await(() -> server.history.size() == 1 && server.history.get(0) == failed, "completed jobs cleared on the server");

        // the finish action: Go Pro while unpaid, nothing sent; paid (the test's own call), set on the server
        Screen.click(sab, "When the queue finishes");
        Screen.waitForAnywhere("Shut down PC");
        Screen.clickAnywhere("Shut down PC");
        await(() -> {
            Intent started = shadowOf(app).peekNextStartedActivity();
            return started != null && GoProView.class.getName().equals(started.getComponent().getClassName());
        }, "Go Pro");
        shadowOf(app).getNextStartedActivity();
        assertEquals("", server.finishAction);
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);
        Screen.click(sab, "When the queue finishes");
        Screen.waitForAnywhere("Shut down PC");
        Screen.clickAnywhere("Shut down PC");
        await(() -> server.finishAction.equals("shutdown_pc"), "the finish action set on the server");

        // Restart SABnzbd
        Screen.click(sab, "Restart SABnzbd");
        await(() -> server.restarts == 1, "restarted");

        // the settings row opens SABnzbd's settings, the web row the server's address
        Screen.click(sab, "SABnzbd settings");
        assertEquals(PreferencesView.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Screen.click(sab, "View SABnzbd on the web");
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertTrue(web.getDataString(), web.getDataString().startsWith(server.url()));
        assertFalse(Screen.texts(sab).contains("Disk almost full"));
    }
}
