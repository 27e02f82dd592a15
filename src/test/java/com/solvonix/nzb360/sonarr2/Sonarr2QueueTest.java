package com.solvonix.nzb360.sonarr2;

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

import standins.arr.SonarrServer;

/** The Sonarr queue job: the new screen's Queue tab lists the server's download queue and removes an item from it. */
@RunWith(RobolectricTestRunner.class)
public class Sonarr2QueueTest {
    private SonarrServer server;
    private int itemId;

    @Before
    public void startServer() throws Exception {
        server = SonarrStandIn.start();
        int id = server.addSeries("Severance", 371980, 2022).get("id").getAsInt();
        int episode = server.addEpisode(id, 1, 1, "Good News About Hell", "2022-02-18T02:00:00Z").get("id").getAsInt();
        itemId = server.addQueueItem(episode, "Severance.S01E01.1080p.WEB.h264-GRP", "HDTV-1080p",
                4_000_000_000L, 1_000_000_000L, "downloading").get("id").getAsInt();
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void queueTabListsTheServerQueueAndRemovesAnItem() throws Exception {
        Activity sonarr = SonarrStandIn.startSonarr(server).get();
        Screen.waitFor(sonarr, "Severance");

        // the bottom bar's Queue tab; the card shows the series and episode, and expands to its actions
        Screen.click(sonarr, "Queue");
        Screen.waitFor(sonarr, "Severance - S1E1");
        assertTrue(Screen.texts(sonarr).toString(), Screen.texts(sonarr).contains("Downloading"));
        Screen.click(sonarr, "Severance - S1E1");
        Screen.waitFor(sonarr, "Remove");
        Screen.click(sonarr, "Remove");
        // the dialog (its own window) asks how; its Remove removes the item on the server
        waitForAnywhere("Remove from download client");
        clickAnywhere("Remove");
        for (long end = System.currentTimeMillis() + 10_000; server.queue.containsKey(itemId) && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(server.queue.isEmpty());
        Screen.waitFor(sonarr, "Queue is empty");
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
