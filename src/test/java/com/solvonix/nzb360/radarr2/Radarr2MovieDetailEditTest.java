package com.solvonix.nzb360.radarr2;

import static com.solvonix.nzb360.radarr2.Radarr2AddMovieTest.next;
import static com.solvonix.nzb360.testing.Screen.clickAnywhere;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonPrimitive;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import standins.arr.RadarrServer;

/**
 * The Radarr movie detail's edits: the quality profile and minimum availability picked from their menus and
 * a tag chosen in the tags sheet are saved on the server; a delete (Go Pro while unpaid, then paid) closes
 * the detail and the library, back in front, no longer lists the movie.
 */
@RunWith(RobolectricTestRunner.class)
public class Radarr2MovieDetailEditTest {

    @Test
    public void profileAvailabilityAndTagsAreSavedAndADeletedMovieLeavesTheLibrary() throws Exception {
        try (RadarrServer server = RadarrStandIn.start()) {
            int uhd = server.addQualityProfile("Ultra-HD", "Bluray-2160p").get("id").getAsInt();
            int tag = server.addTag("4k").get("id").getAsInt();
            int heat = server.addMovie("Heat", 949, 1995).get("id").getAsInt();
            server.addMovie("Arrival", 329865, 2016);
            Application app = RuntimeEnvironment.getApplication();
            ActivityController<Radarr2View> libraryScreen = RadarrStandIn.startRadarr(server);
            Activity library = libraryScreen.get();
            Screen.waitFor(library, "Heat");
            Screen.click(library, "Heat");
            Intent[] open = new Intent[1];
            Screen.waitUntil(() -> open[0] != null || (open[0] = shadowOf(app).getNextStartedActivity()) != null);
            libraryScreen.pause().stop();
            ActivityController<Radarr2MovieDetailView> detailScreen = Robolectric.buildActivity(Radarr2MovieDetailView.class, open[0]).setup();
            Activity detail = detailScreen.get();
            Screen.waitFor(detail, "HD-1080p");
            // frames come with the clock from here (the menus and the sheet animate)
            ShadowChoreographer.setPaused(true);
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));

            Screen.click(detail, "HD-1080p");
            clickAnywhere("Ultra-HD");
            Screen.waitUntil(() -> server.movies.get(heat).get("qualityProfileId").getAsInt() == uhd);
            Screen.click(detail, "Released");
            clickAnywhere("In Cinemas");
            Screen.waitUntil(() -> server.movies.get(heat).get("minimumAvailability").getAsString().equals("inCinemas"));
            Screen.click(detail, "Tags");
            Screen.waitForAnywhere("4k");
            clickAnywhere("4k");
            clickAnywhere("Save");
            Screen.waitUntil(() -> server.movies.get(heat).getAsJsonArray("tags").contains(new JsonPrimitive(tag)));

            // unpaid, the delete opens Go Pro and the movie stays; paid, the detail closes on its delete
            Screen.click(detail, "Delete");
            clickAnywhere("Delete");
            next(GoProView.class);
            assertTrue(server.movies.containsKey(heat));
            NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);
            Screen.click(detail, "Delete");
            clickAnywhere("Delete");
            Screen.waitUntil(detail::isFinishing);
            assertFalse(server.movies.containsKey(heat));
            detailScreen.pause().stop().destroy();
            libraryScreen.start().resume();
            Screen.waitUntil(() -> Screen.texts(library).contains("Arrival") && !Screen.texts(library).contains("Heat"));
        }
    }
}
