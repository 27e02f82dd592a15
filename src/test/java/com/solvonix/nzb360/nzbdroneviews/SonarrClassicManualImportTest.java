package com.solvonix.nzb360.nzbdroneviews;

import static com.solvonix.nzb360.radarr2.Radarr2AddMovieTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.NZBDroneView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;

import standins.arr.SonarrServer;

/** The classic Sonarr screen's manual import: the action menu's Manual import, a download folder, Interactive; its file imported as the episode's (Go Pro while unpaid). */
@RunWith(RobolectricTestRunner.class)
public class SonarrClassicManualImportTest {
    private static final String RELEASE = "Severance.S01E01.1080p.WEB-DL.x264";
    private SonarrServer server;

    @After
    public void stopServer() {
        if (server != null) server.close();
    }

    @Test
    public void importsTheDownloadFoldersFileAsTheEpisodesFile() throws Exception {
        server = new SonarrServer(SonarrClassic.KEY);
        server.addRootFolder("/tv");
        server.addQualityProfile("HD-1080p", "WEBDL-1080p");
        int severance = server.addSeries("Severance", 371980, 2022).get("id").getAsInt();
        int pilot = server.addEpisode(severance, 1, 1, "Good News About Hell", "2022-02-18T02:00:00Z").get("id").getAsInt();
        Path downloads = Files.createTempDirectory("downloads");
        Path release = Files.createDirectory(downloads.resolve(RELEASE));
        Files.write(release.resolve(RELEASE + ".mkv"), new byte[4096]);
        server.addRootFolder(downloads.toString());

        Application app = RuntimeEnvironment.getApplication();
        Activity sonarr = SonarrClassic.start(server, "Severance");
        // the bar's Menu opens the action menu: Manual import
        Screen.click(sonarr, "Menu");
        sonarr.findViewById(R.id.fab_manualimport).performClick();
        Activity browser = Robolectric.buildActivity(SonarrManualImportView.class, next(SonarrManualImportView.class)).setup().get();
        Screen.waitFor(browser, downloads.toString());
        Screen.click(browser, downloads.toString());
        Screen.click(browser, "Interactive");
        Activity interactive = Robolectric.buildActivity(SonarrInteractiveManualImportView.class, next(SonarrInteractiveManualImportView.class)).setup().get();
        Screen.waitFor(interactive, RELEASE + "/" + RELEASE + ".mkv");
        List<String> shown = Screen.texts(interactive);
        assertTrue(shown.toString(), shown.contains("WEBDL-1080p") && shown.contains("Severance\n-- No Episode Selected --"));
        // the row's actions: Choose Episode, its season, the episode from the sheet
        interactive.findViewById(R.id.manual_import_listitem_morebutton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the dialog lays its items out
        Screen.clickAnywhere("Choose Episode");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Screen.clickAnywhere("Season 1");
        Screen.waitForAnywhere("Good News About Hell");
        Screen.clickAnywhere("Good News About Hell");
        Screen.waitFor(interactive, "Severance\nS01E01 - Good News About Hell");

        // the row chosen; unpaid: Import opens Go Pro, and nothing reaches the server
        Screen.click(interactive, RELEASE + "/" + RELEASE + ".mkv");
        Screen.click(interactive, "Import (1)");
        next(GoProView.class);
        assertTrue(server.episodeFiles.isEmpty());
        // as Play Billing reports an All Access subscription
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);
        Screen.click(interactive, "Import (1)");
        Screen.waitUntil(interactive::isFinishing);
        Thread.sleep(server.commandMillis * 2);
        // opened on a folder, with no download id: the file goes without one (not the text "null")
        JsonObject sentFile = server.commandsNamed("ManualImport").get(0).getAsJsonArray("files").get(0).getAsJsonObject();
        assertFalse(sentFile.toString(), sentFile.has("downloadId"));
        // back on the list, its refresh asks the server again (which has run the command by then)
        ((NZBDroneView) sonarr).LoadSeries();
        Screen.waitUntil(() -> server.episodes.get(pilot).get("hasFile").getAsBoolean());
        JsonObject file = server.episodeFiles.get(server.episodes.get(pilot).get("episodeFileId").getAsInt());
        assertEquals(RELEASE + ".mkv", file.get("relativePath").getAsString());
        assertEquals("WEBDL-1080p", file.getAsJsonObject("quality").getAsJsonObject("quality").get("name").getAsString());
    }
}
