package com.solvonix.nzb360.sonarr2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.List;

import standins.arr.SonarrServer;

/** The Sonarr Missing tab: the library's Missing tab lists the wanted episodes by series, and one is searched; its Filter menu's scope. */
@RunWith(RobolectricTestRunner.class)
public class Sonarr2MissingTabTest {
    private SonarrServer server;
    private int halfLoop;

    @Before
    public void startServer() throws Exception {
        server = SonarrStandIn.start();
        int severance = server.addSeries("Severance", 371980, 2022).get("id").getAsInt();
        int first = server.addEpisode(severance, 1, 1, "Good News About Hell", "2022-02-18T02:00:00Z").get("id").getAsInt();
        server.addEpisodeFile(first, "Season 01/Severance S01E01.mkv", 2_000_000_000L, "HDTV-1080p");
        halfLoop = server.addEpisode(severance, 1, 2, "Half Loop", "2022-02-25T02:00:00Z").get("id").getAsInt();
        int andor = server.addSeries("Andor", 393189, 2022).get("id").getAsInt();
        int kassa = server.addEpisode(andor, 1, 1, "Kassa", "2022-09-21T01:00:00Z").get("id").getAsInt();
        server.addEpisodeFile(kassa, "Season 01/Andor S01E01.mkv", 2_000_000_000L, "HDTV-1080p");
        server.addRelease(halfLoop, "Severance.S01E02.1080p.WEB.h264", "Indexer", "HDTV-1080p", 1_500_000_000L, "usenet");
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void missingTabListsTheEpisodesWithoutFilesAndSearchesOne() throws Exception {
        Activity sonarr = SonarrStandIn.startSonarr(server).get();
        Screen.waitFor(sonarr, "Andor");

        // the library's Missing tab shows the series with a wanted episode, not the complete one
        Screen.click(sonarr, "Missing");
        Screen.waitUntil(() -> !Screen.texts(sonarr).contains("Andor") && Screen.texts(sonarr).contains("Severance"));

        // the series opens to its missing episode only
        Screen.click(sonarr, "Severance");
        Screen.waitFor(sonarr, "S01E02 · Half Loop");
        List<String> shown = Screen.texts(sonarr);
        assertFalse(shown.toString(), shown.contains("S01E01 · Good News About Hell"));

        // its Search starts an EpisodeSearch of it on the server, and the row shows what came of it (the
        // seeded release grabbed); from here frames come one per 16 ms of looper time (the spinner turns every frame)
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Screen.clickLastDescribed(sonarr, "Search");
        Screen.waitUntil(() -> !server.commandsNamed("EpisodeSearch").isEmpty());
        assertEquals("[" + halfLoop + "]", server.commandsNamed("EpisodeSearch").get(0).get("episodeIds").toString());
        Screen.waitFor(sonarr, "2022-02-25 • Grabbed");

        // the Filter menu of this Wanted tab lists its scopes; Upcoming shows the upcoming episodes (none here)
        Screen.clickDescribed(sonarr, "Filter");
        Screen.waitForAnywhere("Save as this tab's default");
        View menu = Screen.roots().get(Screen.roots().size() - 1);
        assertTrue(Screen.click(menu, "Upcoming"));
        Screen.waitUntil(() -> !Screen.texts(sonarr).contains("S01E02 · Half Loop"));
    }
}
