/*
 * Checks that a collection's add-missing action adds only the members the library lacks, and only
 * once a subscription is cached. The server holds Dune in its library while the collection lists
 * both Dune and Dune: Part Two, so the collections screen first reads "1/2 movies in library". The
 * unpaid attempt must open Go Pro and leave one movie; the paid attempt is followed by polling the
 * server until it holds two, then the screen must read "2/2".
 */
package com.solvonix.nzb360.radarr2;

import static com.solvonix.nzb360.testing.Screen.clickAnywhere;
import static com.solvonix.nzb360.radarr2.Radarr2AddMovieTest.next;
import static com.solvonix.nzb360.testing.Screen.waitForAnywhere;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionsView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import standins.arr.RadarrServer;

/** Radarr's collections: a collection's sheet adds the collection's movies the library lacks (paid). */
@RunWith(RobolectricTestRunner.class)
public class Radarr2CollectionAddMissingTest {
    /**
     * A field so stopServer can close it after the test, however the test ends.
     */
    private RadarrServer server;

    @After
    public void stopServer() {
        // Null when the test fails before RadarrStandIn.start returns.
        if (server != null) server.close();
    }

    @Test
    public void addsTheCollectionsMissingMovies() throws Exception {
        // With frames paused, the sheet's animations only advance when the looper clock is moved
        // forward.
        ShadowChoreographer.setPaused(true);
        server = RadarrStandIn.start();
        server.addMovie("Dune", 438631, 2021);
        server.addCatalogMovie("Dune: Part Two", 693134, 2024);
        // The collection's server-assigned id is needed to attach its members.
        int id = server.addCollection("Dune Collection", 726871).get("id").getAsInt();
        server.addCollectionMovie(id, "Dune", 438631, 2021);
        server.addCollectionMovie(id, "Dune: Part Two", 693134, 2024);

        Application app = RuntimeEnvironment.getApplication();
        ActivityController<Radarr2View> libraryScreen = RadarrStandIn.startRadarr(server);
        Activity library = libraryScreen.get();
        Screen.waitFor(library, "Dune");
        Screen.clickDescribed(library, "More");
        clickAnywhere("Collections");
        libraryScreen.pause().stop();
        // next both asserts that Collections launched this screen and supplies the intent it was
        // started with.
        Activity collections = Robolectric.buildActivity(Radarr2CollectionsView.class, next(Radarr2CollectionsView.class)).setup().get();
        Screen.waitFor(collections, "1/2 movies in library");

        // unpaid: the sheet's add opens Go Pro, and nothing reaches the server
        Screen.click(collections, "Dune Collection");
        waitForAnywhere("Add Missing Movies\u2026");
        clickAnywhere("Add Missing Movies\u2026");
        // Both attempts pick the same option, so the license cache is the only thing that differs
        // between them.
        clickAnywhere("Add without searching");
        next(GoProView.class);
        assertEquals(1, server.movies.size());
        // as Play Billing reports an All Access subscription
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);
        clickAnywhere("Add Missing Movies\u2026");
        clickAnywhere("Add without searching");
        // The wait is 10 s (10_000_000_000 ns); each round moves the looper 100 ms and sleeps 20
        // ms of real time, so both looper work and work on other threads can progress. On timeout
        // the loop just ends and the assertion below gives the verdict.
        long end = System.nanoTime() + 10_000_000_000L;
        while (server.movies.size() < 2 && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // 693134 is the tmdbId seeded for Dune: Part Two, the one member missing from the library.
        assertNotNull("the stand-in's library holds Dune: Part Two: " + server.movies.values(),
                server.movies.values().stream().filter(m -> m.get("tmdbId").getAsInt() == 693134).findFirst().orElse(null));
        waitForAnywhere("2/2 movies in library");
    }
}
