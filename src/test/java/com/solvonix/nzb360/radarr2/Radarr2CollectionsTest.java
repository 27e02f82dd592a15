package com.solvonix.nzb360.radarr2;

import static com.solvonix.nzb360.testing.Screen.clickAnywhere;
import static com.solvonix.nzb360.radarr2.Radarr2AddMovieTest.next;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.gson.JsonObject;
import com.solvonix.nzb360.RadarrView;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.ServerManager;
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

/** Radarr's collections: from the library's More menu, the collections screen lists the server's collections; its bookmark monitors one. */
@RunWith(RobolectricTestRunner.class)
public class Radarr2CollectionsTest {
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private RadarrServer server;

    @After
    public void stopServer() {
        if (server != null) server.close();
    }

    @Test
    public void listsTheCollectionsAndMonitorsOne() throws Exception {
        ShadowChoreographer.setPaused(true);
        server = new RadarrServer(KEY);
        server.addRootFolder("/movies");
        server.addQualityProfile("HD-1080p", "Bluray-1080p");
        server.addMovie("Dune", 438631, 2021);
        JsonObject dune = server.addCollection("Dune Collection", 726871);
        int id = dune.get("id").getAsInt();
        server.addCollectionMovie(id, "Dune", 438631, 2021);
        server.addCollectionMovie(id, "Dune: Part Two", 693134, 2024);

        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Radarr")
                .putBoolean("radarr_server_enabled_preference", true)
                .putString("radarr_server_primary_connectionstring_preference", server.url())
                .putString("radarr_apikey_preference", KEY)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        ServerManager.refreshServicesForNavBar = true;
        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Robolectric.buildActivity(RadarrView.class, next(RadarrView.class)).setup();
        ActivityController<Radarr2View> libraryScreen = Robolectric.buildActivity(Radarr2View.class, next(Radarr2View.class)).setup();
        Activity library = libraryScreen.get();
        Screen.waitFor(library, "Dune");

        Screen.clickDescribed(library, "More");
        clickAnywhere("Collections");
        libraryScreen.pause().stop();
        Activity collections = Robolectric.buildActivity(Radarr2CollectionsView.class, next(Radarr2CollectionsView.class)).setup().get();
        Screen.waitFor(collections, "Dune Collection");
        Screen.waitFor(collections, "1/2 movies in library");

        Screen.clickDescribed(collections, "Monitor collection");
        long end = System.nanoTime() + 10_000_000_000L;
        while (!server.collections.get(id).get("monitored").getAsBoolean() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("the stand-in's collection is monitored: " + server.collections.get(id), server.collections.get(id).get("monitored").getAsBoolean());
    }
}
