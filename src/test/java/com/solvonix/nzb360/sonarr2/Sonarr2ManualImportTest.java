package com.solvonix.nzb360.sonarr2;

import static com.solvonix.nzb360.testing.Screen.allTexts;
import static com.solvonix.nzb360.testing.Screen.clickAnywhere;
import static com.solvonix.nzb360.radarr2.Radarr2AddMovieTest.next;
import static com.solvonix.nzb360.testing.Screen.waitForAnywhere;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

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
import org.robolectric.shadows.ShadowChoreographer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import standins.arr.SonarrServer;

/** The Sonarr manual import job: from the library's More menu, browse to a download folder, import its file as the episode's. */
@RunWith(RobolectricTestRunner.class)
public class Sonarr2ManualImportTest {
    private static final String RELEASE = "Severance.S01E01.1080p.WEB-DL.x264";
    private SonarrServer server;

    @After
    public void stopServer() {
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
        Robolectric.buildActivity(Sonarr2ManualImportView.class, next(Sonarr2ManualImportView.class)).setup();
        waitForAnywhere(downloads.toString());
        clickAnywhere(downloads.toString());
        waitForAnywhere(RELEASE);
        clickAnywhere(RELEASE);
        clickAnywhere("Interactive Import");
        waitForAnywhere("Import (1)");
        List<String> shown = allTexts();
        assertTrue(shown.toString(), shown.contains("S1E1 — Good News About Hell") && shown.contains("WEBDL-1080p")
                && shown.indexOf("Severance") != shown.lastIndexOf("Severance"));

        // unpaid: importing opens Go Pro, and nothing reaches the server
        clickAnywhere("Import (1)");
        next(GoProView.class);
        assertTrue(server.episodeFiles.isEmpty());
        // as Play Billing reports an All Access subscription
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);
        clickAnywhere("Import (1)");
        // the import started: the screen goes back to the browser, at the folder it imported from
        waitForAnywhere("… Parent");
        Thread.sleep(server.commandMillis * 2);
        // the file was moved (the server has run the command by its next request): the folder has nothing left to import
        clickAnywhere("Interactive Import");
        waitForAnywhere("No files found to import");
        JsonObject episode = server.episodes.get(pilot);
        assertTrue("no file after the import: " + episode, episode.get("hasFile").getAsBoolean());
        JsonObject file = server.episodeFiles.get(episode.get("episodeFileId").getAsInt());
        assertEquals(RELEASE + ".mkv", file.get("relativePath").getAsString());
        assertEquals("WEBDL-1080p", file.getAsJsonObject("quality").getAsJsonObject("quality").get("name").getAsString());
    }
}
