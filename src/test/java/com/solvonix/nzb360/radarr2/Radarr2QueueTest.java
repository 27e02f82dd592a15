package com.solvonix.nzb360.radarr2;

import static com.solvonix.nzb360.testing.Screen.roots;
import static com.solvonix.nzb360.testing.Screen.waitForAnywhere;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import standins.arr.RadarrServer;

/**
 * The Radarr queue and history jobs: the new screen's Queue tab lists the server's download queue and removes an
 * item from it; its History tab lists the server's history records.
 */
@RunWith(RobolectricTestRunner.class)
public class Radarr2QueueTest {
    private RadarrServer server;
    private int itemId;

    @Before
    public void startServer() throws Exception {
        server = RadarrStandIn.start();
        int movie = server.addMovie("Arrival", 329865, 2016).get("id").getAsInt();
        itemId = server.addQueueItem(movie, "Arrival.2016.1080p.BluRay.x264-GRP", "Bluray-1080p",
                8_000_000_000L, 2_000_000_000L, "downloading").get("id").getAsInt();
        int heat = server.addMovie("Heat", 949, 1995).get("id").getAsInt();
        server.addHistory("downloadFolderImported", heat, "Heat.1995.2160p.UHD.BluRay-GRP", "Bluray-2160p");
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void queueTabListsTheServerQueueAndRemovesAnItem() throws Exception {
        Activity radarr = RadarrStandIn.startRadarr(server).get();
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

        // the History tab: the server's import of Heat (its movie, event and quality)
        Screen.click(radarr, "History");
        Screen.waitFor(radarr, "Imported");
        List<String> shown = Screen.texts(radarr);
        assertTrue(shown.toString(), shown.contains("Heat") && shown.contains("Bluray-2160p"));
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
