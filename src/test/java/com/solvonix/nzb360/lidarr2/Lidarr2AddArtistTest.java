/*
 * Drives the add-artist flow end to end against a local LidarrServer seeded with two root folders,
 * two quality profiles, two metadata profiles, one library artist and one search result. The
 * library screen comes up through LidarrStandIn, and its More menu leads to the add screen, which
 * the test builds from the recorded Intent. The same Add button is clicked twice, first without a
 * license and then with the All Access cache set. The server's stored artist and its commands are
 * then checked.
 */
package com.solvonix.nzb360.lidarr2;

import static com.solvonix.nzb360.testing.Screen.clickAnywhere;
import static com.solvonix.nzb360.radarr2.Radarr2AddMovieTest.next;
import static com.solvonix.nzb360.radarr2.Radarr2AddMovieTest.type;
import static com.solvonix.nzb360.testing.Screen.waitForAnywhere;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.lidarr2.add.Lidarr2AddView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import standins.arr.LidarrServer;

/** The Lidarr add job: from the library's More menu, search the server, pick an artist, choose folder and profiles, add it. */
@RunWith(RobolectricTestRunner.class)
public class Lidarr2AddArtistTest {
    private LidarrServer server;

    @After
    public void stopServer() {
        // The null check covers a run that failed before the server was created.
        if (server != null) server.close();
    }

    @Test
    public void addsASearchedArtistWithTheChosenFolderAndProfiles() throws Exception {
        ShadowChoreographer.setPaused(true); // the add sheet is a bottom sheet: frames come with the clock
        server = new LidarrServer(LidarrStandIn.KEY);
        server.addRootFolder("/music");
        server.addRootFolder("/music-hires");
        server.addQualityProfile("Any", "MP3-320");
        // Ids are read back from the server's JSON, so the final assertions compare against
        // whatever it assigned rather than a fixed number.
        int lossless = server.addQualityProfile("Lossless", "FLAC").get("id").getAsInt();
        server.addMetadataProfile("Standard");
        int everything = server.addMetadataProfile("Everything").get("id").getAsInt();
        server.addArtist("Radiohead");
        // Portishead is seeded only as a lookup result, not into the library; Radiohead stays the
        // library's single artist, which is why the unpaid attempt can be checked with a count of
        // 1.
        server.addLookupArtist("Portishead", "Bristol trip hop band");

        ActivityController<Lidarr2View> libraryScreen = LidarrStandIn.startLidarr(server);
        Activity library = libraryScreen.get();
        Screen.waitFor(library, "Radiohead");

        Screen.clickDescribed(library, "More");
        clickAnywhere("Add artist or album");
        libraryScreen.pause().stop(); // the add screen covers it
        // Robolectric records the started Intent without launching it, so the add screen is built
        // by hand from the Intent that next returns for Lidarr2AddView.
        Activity add = Robolectric.buildActivity(Lidarr2AddView.class, next(Lidarr2AddView.class)).setup().get();
        Screen.waitFor(add, "Search for an artist or album to add to Lidarr");
        // Typing into the add screen's window runs the search; the lookup artist must then show in
        // the results before it can be tapped.
        type(add.getWindow().getDecorView(), "portis");
        waitForAnywhere("Portishead");
        clickAnywhere("Portishead");
        waitForAnywhere("Root folder");
        // Each pair clicks the first-seeded name and then the second; the final assertions expect
        // the second of each pair (/music-hires, Lossless, Everything) in the stored artist.
        clickAnywhere("/music");
        clickAnywhere("/music-hires");
        clickAnywhere("Any");
        clickAnywhere("Lossless");
        clickAnywhere("Standard");
        clickAnywhere("Everything");
        // unpaid: adding opens Go Pro, and nothing reaches the server
        clickAnywhere("Add artist");
        // The Go Pro Intent is consumed here; the count that follows proves the unpaid click sent
        // nothing, since the library still holds only Radiohead.
        next(GoProView.class);
        assertEquals(1, server.artists.size());
        // as Play Billing reports an All Access subscription
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(RuntimeEnvironment.getApplication(), true);
        // The same button again, now with the license cache set; the confirmation text awaited
        // next means the add went through.
        clickAnywhere("Add artist");
        waitForAnywhere("Portishead was added to Lidarr.");

        // Found by name, because the server assigns the new artist's id.
        JsonObject added = server.artists.values().stream()
                .filter(a -> "Portishead".equals(a.get("artistName").getAsString())).findFirst().orElse(null);
        assertNotNull("the server holds no Portishead: " + server.artists.values(), added);
        assertEquals("/music-hires", added.get("rootFolderPath").getAsString());
        assertEquals(lossless, added.get("qualityProfileId").getAsInt());
        assertEquals(everything, added.get("metadataProfileId").getAsInt());
        // No monitor choice was made in the flow, yet the request still carries monitor "all".
        assertEquals("all", added.getAsJsonObject("addOptions").get("monitor").getAsString());
        assertEquals("searched on add, as the sheet's switch stood", 1, server.commandsNamed("ArtistSearch").size());
    }
}
