/*
 * Two tests of the manual-import screen against a SonarrServer and a real temporary release folder
 * holding one 4096-byte .mkv. The first test browses to that folder and opens Interactive Import,
 * then checks the matched episode and quality and the license gate. After a cached subscription,
 * it imports and verifies the episode's file record. The second test types the release path into
 * the path field and checks that Interactive Import lists the episode. The screens list carries
 * the second test's controllers to @After, which ends them.
 */
package com.solvonix.nzb360.sonarr2;

import static com.solvonix.nzb360.testing.Screen.allTexts;
import static com.solvonix.nzb360.testing.Screen.clickAnywhere;
import static com.solvonix.nzb360.radarr2.Radarr2AddMovieTest.next;
import static com.solvonix.nzb360.testing.Screen.waitForAnywhere;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standins.arr.SonarrServer;

/** The Sonarr manual import job: from the library's More menu, browse to a download folder, import its file as the episode's. */
@RunWith(RobolectricTestRunner.class)
public class Sonarr2ManualImportTest {
    /**
     * Used as the name of the release folder, as the base name of its .mkv file, and as the row
     * text clicked.
     */
    private static final String RELEASE = "Severance.S01E01.1080p.WEB-DL.x264";
    private SonarrServer server;
    /**
     * Only the typed-folder test adds to this list; the first test's screens are not tracked.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void stopServer() {
        // the typed-folder case's screens end, and the main looper settles, before the next test
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Null when a test failed before building the server.
        if (server != null) server.close();
    }

    @Test
    public void importsTheDownloadFoldersFileAsTheEpisodesFile() throws Exception {
        ShadowChoreographer.setPaused(true);
        server = new SonarrServer(SonarrStandIn.KEY);
        server.addRootFolder("/tv");
        server.addQualityProfile("HD-1080p", "WEBDL-1080p");
        int severance = server.addSeries("Severance", 371980, 2022).get("id").getAsInt();
        int pilot = server.addEpisode(severance, 1, 1, "Good News About Hell", "2022-02-18T02:00:00Z").get("id").getAsInt();
        // The temporary downloads directory is also registered as a root folder, so the browser
        // offers it as a folder to open.
        Path downloads = Files.createTempDirectory("downloads");
        Path release = Files.createDirectory(downloads.resolve(RELEASE));
        Files.write(release.resolve(RELEASE + ".mkv"), new byte[4096]);
        server.addRootFolder(downloads.toString());

        Application app = RuntimeEnvironment.getApplication();
        Activity library = SonarrStandIn.startSonarr(server).get();
        Screen.waitFor(library, "Severance");

        // More → Manual import, then the download folder under its root folder, interactively
        Screen.clickDescribed(library, "More");
        clickAnywhere("Manual import");
        // Robolectric only records the started intent, so the import screen is built from it here.
        Robolectric.buildActivity(Sonarr2ManualImportView.class, next(Sonarr2ManualImportView.class)).setup();
        waitForAnywhere(downloads.toString());
        clickAnywhere(downloads.toString());
        waitForAnywhere(RELEASE);
        clickAnywhere(RELEASE);
        clickAnywhere("Interactive Import");
        waitForAnywhere("Import (1)");
        List<String> shown = allTexts();
        // indexOf differing from lastIndexOf means "Severance" appears at least twice on screen.
        assertTrue(shown.toString(), shown.contains("S1E1 — Good News About Hell") && shown.contains("WEBDL-1080p")
                && shown.indexOf("Severance") != shown.lastIndexOf("Severance"));

        // unpaid: importing opens Go Pro, and nothing reaches the server
        clickAnywhere("Import (1)");
        next(GoProView.class);
        // No episode file exists yet, so the gated Import sent nothing.
        assertTrue(server.episodeFiles.isEmpty());
        // as Play Billing reports an All Access subscription
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);
        clickAnywhere("Import (1)");
        // the import started: the screen goes back to the browser, at the folder it imported from
        waitForAnywhere("… Parent");
        // Waits twice server.commandMillis of real time; the next comment relies on the command
        // having had that long.
        Thread.sleep(server.commandMillis * 2);
        // the file was moved (the server has run the command by its next request): the folder has nothing left to import
        clickAnywhere("Interactive Import");
        waitForAnywhere("No files found to import");
        JsonObject episode = server.episodes.get(pilot);
        assertTrue("no file after the import: " + episode, episode.get("hasFile").getAsBoolean());
        // The episode's episodeFileId is the key of its record in server.episodeFiles.
        JsonObject file = server.episodeFiles.get(episode.get("episodeFileId").getAsInt());
        assertEquals(RELEASE + ".mkv", file.get("relativePath").getAsString());
        // The quality name sits two levels deep, as quality.quality.name.
        assertEquals("WEBDL-1080p", file.getAsJsonObject("quality").getAsJsonObject("quality").get("name").getAsString());
    }

    @Test
    public void aTypedFolderIsTheOneInteractiveImportLists() throws Exception {
        ShadowChoreographer.setPaused(true);
        server = new SonarrServer(SonarrStandIn.KEY);
        server.addRootFolder("/tv");
        server.addQualityProfile("HD-1080p", "WEBDL-1080p");
        server.addEpisode(server.addSeries("Severance", 371980, 2022).get("id").getAsInt(), 1, 1, "Good News About Hell", "2022-02-18T02:00:00Z");
        // Unlike the first test, this folder is not a root folder, so only typing its path can
        // reach it.
        Path release = Files.createDirectory(Files.createTempDirectory("downloads").resolve(RELEASE));
        Files.write(release.resolve(RELEASE + ".mkv"), new byte[4096]);

        screens.add(SonarrStandIn.startSonarr(server));
        Activity library = (Activity) screens.get(0).get();
        Screen.waitFor(library, "Severance");
        Screen.clickDescribed(library, "More");
        clickAnywhere("Manual import");
        screens.add(Robolectric.buildActivity(Sonarr2ManualImportView.class, next(Sonarr2ManualImportView.class)).setup());
        // Waiting for the "/tv" root folder confirms the import screen has loaded before typing.
        waitForAnywhere("/tv");

        // the release folder typed into the path field, not browsed to
        Screen.typeAnywhere("Enter or browse to a folder\u2026", release.toString());
        waitForAnywhere(release.toString());
        clickAnywhere("Interactive Import");
        waitForAnywhere("Import (1)");
        assertTrue(allTexts().toString(), allTexts().contains("S1E1 — Good News About Hell"));
    }
}
