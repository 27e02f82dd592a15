package com.solvonix.nzb360.radarr2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.List;

import standins.arr.RadarrServer;

/**
 * A movie's path: the detail's Path button opens the edit-path sheet on the movie's current path; another of
 * the server's root folders, Apply Changes, Yes, Move Files: the server holds the movie in that folder and
 * queues the move of its files.
 */
@RunWith(RobolectricTestRunner.class)
public class Radarr2EditPathTest {

    @Test
    public void anotherRootFolderIsSavedOnTheServerWithItsFilesMoved() throws Exception {
        try (RadarrServer server = RadarrStandIn.start()) {
            server.addRootFolder("/movies-4k");
            int heat = server.addMovie("Heat", 949, 1995).get("id").getAsInt();
            Application app = RuntimeEnvironment.getApplication();
            Activity library = RadarrStandIn.startRadarr(server).get();
            Screen.waitFor(library, "Heat");
            Screen.click(library, "Heat");
            Intent intent = null;
            for (long end = System.nanoTime() + 10_000_000_000L; intent == null && System.nanoTime() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                intent = shadowOf(app).getNextStartedActivity();
            }
            assertEquals(Radarr2MovieDetailView.class.getName(), intent.getComponent().getClassName());
            Activity detail = Robolectric.buildActivity(Radarr2MovieDetailView.class, intent).setup().get();
            Screen.waitFor(detail, "Path");
            // frames come with the clock from here (the sheet and its menu animate)
            ShadowChoreographer.setPaused(true);
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));

            // the sheet shows the movie's current path; its root folder menu lists the server's folders
            Screen.click(detail, "Path");
            Screen.waitForAnywhere("Edit Path / Root Folder");
            Screen.waitForAnywhere("/movies/Heat (1995)");
            Screen.waitForAnywhere("No change");
            Screen.clickAnywhere("No change");
            Screen.waitForAnywhere("/movies-4k");
            assertTrue(Screen.allTexts().toString(), Screen.allTexts().contains("/movies"));
            Screen.clickAnywhere("/movies-4k");

            // applied with its files moved: saved on the server, which queues the move
            Screen.clickAnywhere("Apply Changes");
            Screen.waitForAnywhere("Yes, Move Files");
            Screen.clickAnywhere("Yes, Move Files");
            Screen.waitUntil(() -> server.movies.get(heat).get("path").getAsString().equals("/movies-4k/Heat (1995)"));
            assertEquals("/movies-4k", server.movies.get(heat).get("rootFolderPath").getAsString());
            List<JsonObject> moves = server.commandsNamed("MoveMovie");
            assertEquals(1, moves.size());
            assertEquals("/movies/Heat (1995)", moves.get(0).get("sourcePath").getAsString());
            // the sheet closes
            Screen.waitUntil(() -> !Screen.allTexts().contains("Edit Path / Root Folder"));
        }
    }
}
