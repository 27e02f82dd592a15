package com.solvonix.nzb360.sonarr2;

import static com.solvonix.nzb360.sonarr2.Sonarr2SeasonDetailTest.scrollTo;
import static com.solvonix.nzb360.sonarr2.Sonarr2SeasonDetailTest.startedNext;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.List;

import standins.arr.SonarrServer;

/**
 * A series' path from the new detail: the Root Path row opens the edit-path sheet on the series' path; another
 * of the server's root folders, Apply Changes, Yes, Move Files: the server holds the series in that folder and
 * queues the move of its files, and the detail shows the new path.
 */
@RunWith(RobolectricTestRunner.class)
public class Sonarr2EditPathTest {

    @Test
    public void theRootPathRowMovesTheSeriesToAnotherRootFolder() throws Exception {
        try (SonarrServer server = SonarrStandIn.start()) {
            server.addRootFolder("/tv-4k");
            int id = server.addSeries("Severance", 371980, 2022).get("id").getAsInt();
            Activity library = SonarrStandIn.startSonarr(server).get();
            Screen.waitFor(library, "Severance");
            Screen.click(library, "Severance");
            Activity detail = Robolectric.buildActivity(Sonarr2SeriesDetailView.class, startedNext(RuntimeEnvironment.getApplication())).setup().get();
            Screen.waitFor(detail, "Monitored");
            scrollTo(detail, "Root Path");
            // frames come with the clock from here (the sheet and its menu animate)
            ShadowChoreographer.setPaused(true);
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));

            Screen.click(detail, "Root Path");
            Screen.waitForAnywhere("Edit Path / Root Folder");
            Screen.waitForAnywhere("/tv/Severance");
            Screen.clickAnywhere("No change");
            Screen.waitForAnywhere("/tv-4k");
            Screen.clickAnywhere("/tv-4k");
            Screen.clickAnywhere("Apply Changes");
            Screen.waitForAnywhere("Yes, Move Files");
            Screen.clickAnywhere("Yes, Move Files");
            Screen.waitUntil(() -> server.series.get(id).get("path").getAsString().equals("/tv-4k/Severance"));
            List<JsonObject> moves = server.commandsNamed("MoveSeries");
            assertEquals(1, moves.size());
            assertEquals("/tv/Severance", moves.get(0).get("sourcePath").getAsString());
            // the sheet closes and the detail, reloaded, shows the new path
            Screen.waitUntil(() -> !Screen.allTexts().contains("Edit Path / Root Folder"));
            Screen.waitFor(detail, "/tv-4k/Severance");
        }
    }
}
