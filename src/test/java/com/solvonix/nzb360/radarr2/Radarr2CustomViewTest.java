package com.solvonix.nzb360.radarr2;

import static com.solvonix.nzb360.testing.Screen.roots;

import android.app.Activity;

import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import standins.arr.RadarrServer;

/** The Radarr library's More menu → New custom view: the view dialog's Save creates the custom filter on the server. */
@RunWith(RobolectricTestRunner.class)
public class Radarr2CustomViewTest {
    private RadarrServer server;

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void newCustomViewIsSavedOnTheServer() throws Exception {
        server = RadarrStandIn.start();
        server.addMovie("Arrival", 329865, 2016);
        Activity radarr = RadarrStandIn.startRadarr(server).get();
        Screen.waitFor(radarr, "Arrival");
        // frames come one per 16 ms of looper time (the menu and the dialog animate)
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Screen.clickDescribed(radarr, "More");
        Screen.waitForAnywhere("New custom view");
        Screen.clickAnywhere("New custom view");
        Screen.waitForAnywhere("View name");
        Radarr2AddMovieTest.type(roots().get(roots().size() - 1), "Sci-fi");
        Screen.clickAnywhere("Save");
        Screen.waitUntil(() -> server.customFilters.values().stream().anyMatch(f -> f.get("label").getAsString().equals("Sci-fi")));
    }
}
