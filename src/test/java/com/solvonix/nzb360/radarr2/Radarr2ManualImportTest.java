/*
 * Checks manual import against real files: a temporary downloads directory holds one release
 * folder with a 4096-byte .mkv, and that directory is registered as a root folder so the import
 * screen can browse to it. An unpaid import must open Go Pro and record no file; after a cached
 * subscription the import must start and the screen finish. The test then hands the screen's
 * result back to the library and checks the file the server recorded for Arrival. Reopening the
 * same folder must find nothing to import, because the import moved the file.
 */
package com.solvonix.nzb360.radarr2;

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
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportView;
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

import standins.arr.RadarrServer;

/** The Radarr manual import job: from the library's More menu, browse to a download folder, import its file as the movie's. */
@RunWith(RobolectricTestRunner.class)
public class Radarr2ManualImportTest {
    private RadarrServer server;

    @After
    public void stopServer() {
        // Null if the test failed before the server started.
        if (server != null) server.close();
    }

    @Test
    public void importsTheDownloadFoldersFileAsTheMoviesFile() throws Exception {
        ShadowChoreographer.setPaused(true);
        server = RadarrStandIn.start();
        // Arrival's server id is what the imported file's movieId must equal.
        int arrival = server.addMovie("Arrival", 329865, 2016).get("id").getAsInt();
        Path downloads = Files.createTempDirectory("downloads");
        Path release = Files.createDirectory(downloads.resolve("Arrival.2016.1080p.BluRay.x264"));
        // The folder and file names carry title, year and quality; the screen is expected to show
        // "Arrival (2016)" and "Bluray-1080p" for them.
        Files.write(release.resolve("Arrival.2016.1080p.BluRay.x264.mkv"), new byte[4096]);
        // Registering the temp directory as a root folder is what lets openFolder find it in the
        // screen's folder list.
        server.addRootFolder(downloads.toString());

        Application app = RuntimeEnvironment.getApplication();
        Activity library = RadarrStandIn.startRadarr(server).get();
        Screen.waitFor(library, "Arrival");

        Screen.clickDescribed(library, "More");
        clickAnywhere("Manual import");
        // The controller is kept so the screen can be destroyed before the folder is opened a
        // second time.
        ActivityController<Radarr2ManualImportView> screenController = openFolder(library, downloads);
        Activity screen = screenController.get();
        waitForAnywhere("Arrival (2016)");
        assertTrue(allTexts().toString(), allTexts().contains("Bluray-1080p"));

        // unpaid: importing opens Go Pro, and nothing reaches the server
        clickAnywhere("Import (1)");
        next(GoProView.class);
        // No file reached the server while unpaid.
        assertTrue(server.movieFiles.isEmpty());
        // as Play Billing reports an All Access subscription
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);
        clickAnywhere("Import (1)");
        waitForAnywhere("Import started");
        // At most 100 rounds of a 50 ms sleep and 100 ms of looper time, so the wait ends within
        // about 5 s of real time.
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("the screen closes once the import started", screen.isFinishing());

        // the library gets the screen's result and reloads (the server has run the command by then)
        Thread.sleep(server.commandMillis * 2);
        // The library started the import screen for a result; receiveResult delivers RESULT_OK
        // with no data to the library, matched to that start.
        shadowOf(library).receiveResult(shadowOf(library).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        // A full second of looper time lets the library's reload run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue("no file after the import: " + server.movieFiles, !server.movieFiles.isEmpty());
        // Only one file was imported, so the first value is the one to check.
        JsonObject file = server.movieFiles.values().iterator().next();
        assertEquals(arrival, file.get("movieId").getAsInt());
        assertEquals("Arrival.2016.1080p.BluRay.x264.mkv", file.get("relativePath").getAsString());
        // The file's quality object nests another quality object that holds the name.
        assertEquals("Bluray-1080p", file.getAsJsonObject("quality").getAsJsonObject("quality").get("name").getAsString());

        // the file was moved: the folder has nothing left to import
        screenController.pause().stop().destroy();
        openFolder(library, downloads);
        waitForAnywhere("No files found to import");
    }

    /** More → Manual import, then the download folder under its root folder, interactively. */
    private static ActivityController<Radarr2ManualImportView> openFolder(Activity library, Path downloads) throws InterruptedException {
        // Each call starts from the library's More menu, so it can be used again after a previous
        // import screen is gone.
        Screen.clickDescribed(library, "More");
        clickAnywhere("Manual import");
        // setup takes the screen through create, start and resume so its folder list can load.
        ActivityController<Radarr2ManualImportView> c = Robolectric.buildActivity(Radarr2ManualImportView.class, next(Radarr2ManualImportView.class)).setup();
        waitForAnywhere(downloads.toString());
        clickAnywhere(downloads.toString());
        waitForAnywhere("Arrival.2016.1080p.BluRay.x264");
        clickAnywhere("Arrival.2016.1080p.BluRay.x264");
        clickAnywhere("Interactive Import");
        return c;
    }
}
