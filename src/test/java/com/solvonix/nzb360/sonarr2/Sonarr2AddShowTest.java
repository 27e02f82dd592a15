/*
 * Drives the add-series flow end to end against a SonarrServer seeded with two root folders, two
 * quality profiles, one library series and one catalog-only series. The test goes from the
 * library's More menu to the add screen, searches, picks Bluey, and switches the folder and
 * profile. It then checks the license gate: without a subscription, Add opens GoProView and the
 * server still holds one series; after an All Access subscription is cached, the add goes through.
 * Back in the library, it checks the stored series' folder, profile, monitored flag and the single
 * SeriesSearch command.
 */
package com.solvonix.nzb360.sonarr2;

import static com.solvonix.nzb360.testing.Screen.clickAnywhere;
import static com.solvonix.nzb360.radarr2.Radarr2AddMovieTest.next;
import static com.solvonix.nzb360.radarr2.Radarr2AddMovieTest.type;
import static com.solvonix.nzb360.testing.Screen.waitForAnywhere;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.google.gson.JsonObject;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.sonarr2.addshow.Sonarr2AddShowView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import standins.arr.SonarrServer;

/** The Sonarr add job: from the library's More menu, search the server's lookup, pick a series, choose folder and profile, add it. */
@RunWith(RobolectricTestRunner.class)
public class Sonarr2AddShowTest {
    private SonarrServer server;

    @After
    public void stopServer() {
        if (server != null) server.close();
    }

    @Test
    public void addsALookedUpSeriesWithTheChosenFolderAndProfile() throws Exception {
        ShadowChoreographer.setPaused(true); // the add sheet is a bottom sheet: frames come with the clock
        server = new SonarrServer(SonarrStandIn.KEY);
        server.addRootFolder("/tv");
        server.addRootFolder("/tv-kids");
        server.addQualityProfile("HD-1080p", "HDTV-1080p");
        // The id is kept because the final assertion compares the stored qualityProfileId with it.
        int uhd = server.addQualityProfile("Ultra-HD", "WEBDL-2160p").get("id").getAsInt();
        // Severance is in the library the first screen waits for; Bluey exists only through
        // addCatalogSeries, and the "blu" lookup is expected to list it as "Bluey (2018)".
        server.addSeries("Severance", 371980, 2022);
        server.addCatalogSeries("Bluey", 353009, 2018);
        server.addCatalogEpisode(353009, 1, 1, "Magic Xylophone", "2018-10-01T09:00:00Z");

        Application app = RuntimeEnvironment.getApplication();
        // The controller is kept, not just its activity, so the library's lifecycle can be paused,
        // stopped and resumed around the add screen.
        ActivityController<Sonarr2View> libraryScreen = SonarrStandIn.startSonarr(server);
        Activity library = libraryScreen.get();
        Screen.waitFor(library, "Severance");

        Screen.clickDescribed(library, "More");
        clickAnywhere("Add series");
        libraryScreen.pause().stop(); // the add screen covers it
        // Robolectric records started activities instead of launching them, so the add screen is
        // built from the intent the menu item started.
        ActivityController<?> addScreen = Robolectric.buildActivity(Sonarr2AddShowView.class, next(Sonarr2AddShowView.class)).setup();
        Activity add = addScreen.get();
        Screen.waitFor(add, "Search for a show to add to Sonarr");
        type(add.getWindow().getDecorView(), "blu");
        waitForAnywhere("Bluey (2018)");
        clickAnywhere("Bluey (2018)");
        waitForAnywhere("Root folder");
        // The final assertions expect the second value of each pair (/tv-kids, Ultra-HD) to be
        // what the server stores.
        clickAnywhere("/tv");
        clickAnywhere("/tv-kids");
        clickAnywhere("HD-1080p");
        clickAnywhere("Ultra-HD");
        // unpaid: adding opens Go Pro, and nothing reaches the server
        clickAnywhere("Add series");
        next(GoProView.class);
        // Only Severance is there, so a count of 1 shows the gated Add sent nothing.
        assertEquals(1, server.series.size());
        // as Play Billing reports an All Access subscription
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);
        // The same click as before, now past the license gate.
        clickAnywhere("Add series");
        waitForAnywhere("Bluey was added to Sonarr.");

        // back to the library: it shows the new series
        clickAnywhere("Close");
        add.onBackPressed();
        addScreen.pause().stop().destroy();
        // Restarting and resuming the library mimics returning from the covering screen; the wait
        // that follows expects it to show the added series.
        libraryScreen.start().resume();
        Screen.waitFor(library, "Bluey");

        // Looks the series up by its tvdb id 353009 rather than its title; orElse(null) lets
        // assertNotNull report every stored series on failure.
        JsonObject added = server.series.values().stream().filter(s -> s.get("tvdbId").getAsInt() == 353009).findFirst().orElse(null);
        assertNotNull("the server holds no Bluey: " + server.series.values(), added);
        assertEquals("/tv-kids", added.get("rootFolderPath").getAsString());
        assertEquals(uhd, added.get("qualityProfileId").getAsInt());
        assertTrue(added.get("monitored").getAsBoolean());
        // Exactly one SeriesSearch must have been queued by the add.
        assertEquals("searched on add, as the sheet's switch stood", 1, server.commandsNamed("SeriesSearch").size());
    }
}
