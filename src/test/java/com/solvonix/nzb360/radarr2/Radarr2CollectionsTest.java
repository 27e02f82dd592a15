/*
 * Checks that the collections screen lists the server's collections with their library counts and
 * that its bookmark monitors one on the server. The server holds Dune in its library and a
 * collection of Dune and Dune: Part Two, so the row must read "1/2 movies in library". After the
 * tap, the test polls the server's copy of the collection until its monitored flag turns true or
 * ten seconds pass.
 */
package com.solvonix.nzb360.radarr2;

import static com.solvonix.nzb360.testing.Screen.clickAnywhere;
import static com.solvonix.nzb360.radarr2.Radarr2AddMovieTest.next;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionsView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import standins.arr.RadarrServer;

/** Radarr's collections: from the library's More menu, the collections screen lists the server's collections; its bookmark monitors one. */
@RunWith(RobolectricTestRunner.class)
public class Radarr2CollectionsTest {
    private RadarrServer server;

    @After
    public void stopServer() {
        // Null if setup failed before the server started.
        if (server != null) server.close();
    }

    @Test
    public void listsTheCollectionsAndMonitorsOne() throws Exception {
        ShadowChoreographer.setPaused(true);
        server = RadarrStandIn.start();
        server.addMovie("Dune", 438631, 2021);
        JsonObject dune = server.addCollection("Dune Collection", 726871);
        // The server-assigned id is both how members are attached and the key into
        // server.collections read below.
        int id = dune.get("id").getAsInt();
        server.addCollectionMovie(id, "Dune", 438631, 2021);
        server.addCollectionMovie(id, "Dune: Part Two", 693134, 2024);

        ActivityController<Radarr2View> libraryScreen = RadarrStandIn.startRadarr(server);
        Activity library = libraryScreen.get();
        Screen.waitFor(library, "Dune");

        Screen.clickDescribed(library, "More");
        clickAnywhere("Collections");
        libraryScreen.pause().stop();
        // The intent checked and consumed by next is the one the collections activity is built
        // from.
        Activity collections = Robolectric.buildActivity(Radarr2CollectionsView.class, next(Radarr2CollectionsView.class)).setup().get();
        Screen.waitFor(collections, "Dune Collection");
        Screen.waitFor(collections, "1/2 movies in library");

        // The bookmark is found by its content description, not by text.
        Screen.clickDescribed(collections, "Monitor collection");
        long end = System.nanoTime() + 10_000_000_000L;
        // Polls the server's stored collection, not the screen, so the check proves the change was
        // sent; it ends after 10 s even if the flag never turns true.
        while (!server.collections.get(id).get("monitored").getAsBoolean() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("the stand-in's collection is monitored: " + server.collections.get(id), server.collections.get(id).get("monitored").getAsBoolean());
    }
}
