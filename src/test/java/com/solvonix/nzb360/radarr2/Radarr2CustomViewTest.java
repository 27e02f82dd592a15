package com.solvonix.nzb360.radarr2;

import static com.solvonix.nzb360.testing.Screen.roots;

import android.app.Activity;

import com.solvonix.nzb360.commoncomposeviews.ArrSheetTestBase;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import standins.arr.RadarrServer;

/**
 * The Radarr library's More menu → New custom view: the view dialog's Save creates the custom filter on the server; the tab
 * row's "+" adds its tab, and the row's long press opens the manage-tabs sheet, whose rename and remove change the tabs and
 * whose Edit view → Delete view deletes the view on the server.
 */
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
        // the tab row's "+" adds the view's tab; a tab's long press opens the manage-tabs sheet: rename, remove, and the view's Edit view → Delete view
        Screen.clickDescribed(radarr, "Add tab");
        Screen.clickAnywhere("Custom views");
        Screen.clickAnywhere("Sci-fi");
        Screen.waitFor(radarr, "Sci-fi");
        ArrSheetTestBase.longClick(radarr, "All");
        BazarrSubtitlesTest.clickDescribedAnywhere("Rename tab");
        Screen.waitForAnywhere("Tab name");
        Radarr2AddMovieTest.type(roots().stream().filter(r -> Screen.texts(r).contains("Tab name")).findFirst().get(), "Films");
        Screen.clickAnywhere("Save");
        Screen.waitFor(radarr, "Films");
        BazarrSubtitlesTest.clickDescribedAnywhere("Remove tab");
        Screen.waitUntil(() -> !Screen.texts(radarr).contains("Films"));
        BazarrSubtitlesTest.clickDescribedAnywhere("Edit view");
        BazarrSubtitlesTest.clickDescribedAnywhere("Delete view");
        Screen.waitUntil(() -> server.customFilters.isEmpty() && !Screen.texts(radarr).contains("Sci-fi"));
    }
}
