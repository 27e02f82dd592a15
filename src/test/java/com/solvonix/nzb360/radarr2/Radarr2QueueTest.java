package com.solvonix.nzb360.radarr2;

import static com.solvonix.nzb360.testing.Screen.roots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.solvonix.nzb360.RadarrView;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standins.arr.RadarrServer;

/** The Radarr queue job: the new screen's Queue tab lists the server's download queue and removes an item from it. */
@RunWith(RobolectricTestRunner.class)
public class Radarr2QueueTest {
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private RadarrServer server;
    private int itemId;

    @Before
    public void startServer() throws Exception {
        server = new RadarrServer(KEY);
        server.addRootFolder("/movies");
        server.addQualityProfile("HD-1080p", "Bluray-1080p");
        int movie = server.addMovie("Arrival", 329865, 2016).get("id").getAsInt();
        itemId = server.addQueueItem(movie, "Arrival.2016.1080p.BluRay.x264-GRP", "Bluray-1080p",
                8_000_000_000L, 2_000_000_000L, "downloading").get("id").getAsInt();
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void queueTabListsTheServerQueueAndRemovesAnItem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Radarr")
                .putBoolean("radarr_server_enabled_preference", true)
                .putString("radarr_server_primary_connectionstring_preference", server.url())
                .putString("radarr_apikey_preference", KEY)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        ServerManager.refreshServicesForNavBar = true;

        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent legacy = shadowOf(app).getNextStartedActivity();
        assertEquals(RadarrView.class.getName(), legacy.getComponent().getClassName());
        Robolectric.buildActivity(RadarrView.class, legacy).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Radarr2View.class.getName(), next.getComponent().getClassName());
        Activity radarr = Robolectric.buildActivity(Radarr2View.class, next).setup().get();
        Screen.waitFor(radarr, "Arrival");

        // the bottom bar's Queue tab; the card shows the release (the queue is asked without its movie), and expands to its actions
        Screen.click(radarr, "Queue");
        Screen.waitFor(radarr, "Arrival.2016.1080p.BluRay.x264-GRP");
        assertTrue(Screen.texts(radarr).toString(), Screen.texts(radarr).contains("Downloading"));
        Screen.click(radarr, "Arrival.2016.1080p.BluRay.x264-GRP");
        Screen.waitFor(radarr, "Remove");
        Screen.click(radarr, "Remove");
        // the dialog (its own window) asks how; its Remove removes the item on the server
        waitForAnywhere("Remove from download client");
        clickAnywhere("Remove");
        for (long end = System.currentTimeMillis() + 10_000; server.queue.containsKey(itemId) && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(server.queue.isEmpty());
        Screen.waitFor(radarr, "Queue is empty");
    }


    static void waitForAnywhere(String text) throws InterruptedException {
        List<String> shown = new ArrayList<>();
        for (long end = System.nanoTime() + 20_000_000_000L; System.nanoTime() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown.clear();
            for (View root : roots()) shown.addAll(Screen.texts(root));
            if (shown.contains(text)) return;
        }
        throw new AssertionError("\"" + text + "\" never showed; shown: " + shown);
    }

    /** Clicks the text in the newest window that shows it (a dialog before the screen under it). */
    static void clickAnywhere(String text) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (Screen.click(roots.get(i), text)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return;
            }
        }
        throw new AssertionError("nothing to click shows \"" + text + "\"");
    }
}
