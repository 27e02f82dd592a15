package com.solvonix.nzb360.lidarr2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;

import standins.arr.LidarrServer;

/**
 * The Lidarr Missing-type tabs: each lists only its scope's albums (Upcoming the album still to come, Missing the released
 * one without files, Cutoff Unmet from the Filter menu the one whose file is below the profile's cutoff), and the missing
 * album's Search runs to an end.
 */
@RunWith(RobolectricTestRunner.class)
public class Lidarr2MissingTabTest {
    private LidarrServer server;
    private int kidA;

    @Before
    public void startServer() throws Exception {
        server = LidarrStandIn.start();
        JsonObject artist = server.addArtist("Radiohead");
        int radiohead = artist.get("id").getAsInt();
        int okComputer = server.addAlbum(radiohead, "OK Computer", "1997-05-21T00:00:00Z", 12, 12, 480_000_000L).get("id").getAsInt();
        // the artist wants FLAC 24bit (ranked above FLAC, added first), so OK Computer's FLAC track file is below its cutoff
        artist.addProperty("qualityProfileId", server.addQualityProfile("Hi-Res", "FLAC 24bit").get("id").getAsInt());
        server.addTrack(okComputer, 1, "Airbag", 284_000L, 40_000_000L);
        kidA = server.addAlbum(radiohead, "Kid A", "2000-10-02T00:00:00Z", 10, 0, 0L).get("id").getAsInt();
        server.addAlbum(radiohead, "Amnesiac", Instant.now().plus(Duration.ofDays(30)).truncatedTo(ChronoUnit.DAYS).toString(), 11, 0, 0L);
        server.addRelease(kidA, "Radiohead-Kid_A-WEB-FLAC-2000", "Indexer", "FLAC", 400_000_000L, "usenet");
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void missingTabsListOnlyTheirScopesAlbumsAndSearchOne() throws Exception {
        Activity lidarr = LidarrStandIn.startLidarr(server).get();
        Screen.waitFor(lidarr, "Radiohead");

        // the Upcoming tab groups the album the calendar has coming under its artist; expanded, the wanted album is not there
        Screen.click(lidarr, "Upcoming");
        Screen.waitFor(lidarr, "Radiohead");
        Screen.click(lidarr, "Radiohead");
        Screen.waitFor(lidarr, "Amnesiac");
        List<String> shown = Screen.texts(lidarr);
        assertFalse(shown.toString(), shown.contains("Kid A"));

        // the Missing tab (the artist still expanded) lists the wanted album, neither the upcoming one nor the complete one
        Screen.click(lidarr, "Missing");
        Screen.waitFor(lidarr, "Kid A");
        shown = Screen.texts(lidarr);
        assertFalse(shown.toString(), shown.contains("Amnesiac") || shown.contains("OK Computer"));

        // its Search sends an AlbumSearch of it, and the row leaves its spinner for what came of it (the seeded release
        // grabbed); from here frames come one per 16 ms of looper time (the spinner turns every frame)
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Screen.clickLastDescribed(lidarr, "Search");
        Screen.waitUntil(() -> !server.commandsNamed("AlbumSearch").isEmpty());
        assertEquals("[" + kidA + "]", server.commandsNamed("AlbumSearch").get(0).get("albumIds").toString());
        Screen.waitUntil(() -> Screen.texts(lidarr).stream().anyMatch(t -> t.endsWith(" • Grabbed")));

        // the Filter menu's Cutoff Unmet scope lists the album whose file is below the cutoff, not the missing one
        Screen.clickDescribed(lidarr, "Filter");
        Screen.clickAnywhere("Cutoff Unmet");
        Screen.waitFor(lidarr, "OK Computer");
        shown = Screen.texts(lidarr);
        assertFalse(shown.toString(), shown.contains("Kid A"));
    }
}
