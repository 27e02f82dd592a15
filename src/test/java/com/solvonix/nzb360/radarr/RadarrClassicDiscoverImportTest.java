package com.solvonix.nzb360.radarr;

import static com.solvonix.nzb360.radarr2.Radarr2AddMovieTest.next;
import static com.solvonix.nzb360.testing.Screen.clickAnywhere;
import static com.solvonix.nzb360.testing.Screen.waitForAnywhere;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.RadarrView;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.radarrviews.RadarrAddShowView;
import com.solvonix.nzb360.radarrviews.RadarrDiscoverNewMovies;
import com.solvonix.nzb360.radarrviews.RadarrInteractiveManualImportView;
import com.solvonix.nzb360.radarrviews.RadarrManualImportView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import standins.arr.RadarrServer;

/** Radarr's classic screens (new UI off): discover new movies from the add screen, and the manual import from the library's menu. */
@RunWith(RobolectricTestRunner.class)
public class RadarrClassicDiscoverImportTest {
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private RadarrServer server;

    @After
    public void stopServer() {
        if (server != null) server.close();
    }

    @Test
    public void discoverListsTheRecommendedMoviesAndAddsOne() throws Exception {
        ShadowChoreographer.setPaused(true); // the add sheet is a bottom sheet: frames come with the clock
        server = new RadarrServer(KEY);
        server.addRootFolder("/movies");
        server.addQualityProfile("HD-1080p", "Bluray-1080p");
        server.addMovie("Arrival", 329865, 2016);
        server.addRecommendation(329865, "Interstellar", 157336, 2014);
        ActivityController<RadarrView> library = startRadarr();
        Activity radarr = library.get();

        // the centre "+" button opens the add screen, whose "Discover Movies" link opens the discover screen
        ((SpaceNavigationView) radarr.findViewById(R.id.space)).getChildAt(1).performClick();
        library.pause(); // Android pauses the library under the new screen, which ends its queue poll
        Activity add = Robolectric.buildActivity(RadarrAddShowView.class, next(RadarrAddShowView.class)).setup().get();
        TextView link = add.findViewById(R.id.nzbdrone_addshow_discovernewmovies_text);
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        Activity discover = Robolectric.buildActivity(RadarrDiscoverNewMovies.class, next(RadarrDiscoverNewMovies.class)).setup().get();
        Screen.waitFor(discover, "Interstellar");
        assertFalse("a library movie is no recommendation", Screen.texts(discover).contains("Arrival"));

        // a tap on the row offers Add Movie, which opens the add sheet
        ListView list = discover.findViewById(R.id.nzbdrone_main_pager_showsstandard_list);
        list.performItemClick(list.getChildAt(0), 0, 0);
        waitForAnywhere("Add Movie");
        clickAnywhere("Add Movie");
        waitForAnywhere("HD-1080p");
        // unpaid: adding opens Go Pro, and nothing reaches the server
        clickAnywhere("Add");
        next(GoProView.class);
        assertEquals(1, server.movies.size());
        // as Play Billing reports an All Access subscription
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(RuntimeEnvironment.getApplication(), true);
        clickAnywhere("Add");
        waitForAnywhere("View"); // the sheet's success view: its buttons turn to Close / View
        JsonObject added = server.movies.values().stream().filter(m -> m.get("tmdbId").getAsInt() == 157336).findFirst().orElseThrow();
        assertEquals("/movies", added.get("rootFolderPath").getAsString());
    }

    @Test
    public void manualImportMakesTheDownloadFoldersFileTheMoviesFile() throws Exception {
        server = new RadarrServer(KEY);
        server.addQualityProfile("HD-1080p", "Bluray-1080p");
        Path downloads = Files.createTempDirectory("downloads");
        server.addRootFolder(downloads.toString());
        int arrival = server.addMovie("Arrival", 329865, 2016).get("id").getAsInt();
        Path release = Files.createDirectory(downloads.resolve("Arrival.2016.1080p.BluRay.x264"));
        Files.write(release.resolve("Arrival.2016.1080p.BluRay.x264.mkv"), new byte[4096]);
        Activity radarr = startRadarr().get();

        // the action menu's Manual Import opens the folder browser: the root folder as a quick path, the file system from its root
        radarr.findViewById(R.id.fab_manualimport).performClick();
        RadarrManualImportView browser = Robolectric.buildActivity(RadarrManualImportView.class, next(RadarrManualImportView.class)).setup().get();
        Screen.waitFor(browser, downloads.toString());
        open(browser, "");
        for (Path dir : release) open(browser, dir.toString());
        assertEquals(release + "/", ((TextView) browser.findViewById(R.id.radarr_manualimport_folderpath)).getText().toString());
        browser.findViewById(R.id.radarr_manualimport_fancybuttons_interactive).performClick();

        // the folder's file with the movie its name names and its quality
        RadarrInteractiveManualImportView screen = Robolectric.buildActivity(RadarrInteractiveManualImportView.class,
                next(RadarrInteractiveManualImportView.class)).setup().get();
        String file = release.resolve("Arrival.2016.1080p.BluRay.x264.mkv").toString();
        Screen.waitFor(screen, file);
        assertTrue(Screen.texts(screen).toString(), Screen.texts(screen).containsAll(java.util.List.of("Arrival", "Bluray-1080p")));
        Screen.click(screen, file); // the row checks the file
        // unpaid: importing opens Go Pro, and nothing reaches the server
        Screen.click(screen, "Import (1)");
        next(GoProView.class);
        assertTrue(server.commandsNamed("ManualImport").isEmpty());
        // as Play Billing reports an All Access subscription
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(RuntimeEnvironment.getApplication(), true);
        Screen.click(screen, "Import (1)");
        Screen.waitUntil(screen::isFinishing);
        Screen.waitUntil(() -> !server.movieFiles.isEmpty()); // the server runs the command
        JsonObject imported = server.movieFiles.values().iterator().next();
        assertEquals(arrival, imported.get("movieId").getAsInt());
        assertEquals("Arrival.2016.1080p.BluRay.x264.mkv", imported.get("relativePath").getAsString());
        assertEquals("Bluray-1080p", imported.getAsJsonObject("quality").getAsJsonObject("quality").get("name").getAsString());
    }

    @Test
    public void folderImportSendsNoDownloadId() throws Exception {
        server = new RadarrServer(KEY);
        server.addQualityProfile("HD-1080p", "Bluray-1080p");
        Path downloads = Files.createTempDirectory("downloads");
        server.addRootFolder(downloads.toString());
        server.addMovie("Arrival", 329865, 2016);
        Path release = Files.createDirectory(downloads.resolve("Arrival.2016.1080p.BluRay.x264"));
        Files.write(release.resolve("Arrival.2016.1080p.BluRay.x264.mkv"), new byte[4096]);
        startRadarr();
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(RuntimeEnvironment.getApplication(), true);

        // opened for a folder, as the browser opens it: no downloadId extra
        RadarrInteractiveManualImportView screen = Robolectric.buildActivity(RadarrInteractiveManualImportView.class,
                new Intent(RuntimeEnvironment.getApplication(), RadarrInteractiveManualImportView.class).putExtra("path", release + "/")).setup().get();
        String file = release.resolve("Arrival.2016.1080p.BluRay.x264.mkv").toString();
        Screen.waitFor(screen, file);
        Screen.click(screen, file);
        Screen.click(screen, "Import (1)");
        Screen.waitUntil(() -> !server.commandsNamed("ManualImport").isEmpty());
        JsonObject sent = server.commandsNamed("ManualImport").get(0).getAsJsonArray("files").get(0).getAsJsonObject();
        assertFalse("a folder's file names no download: " + sent, sent.has("downloadId") && !sent.get("downloadId").isJsonNull());
    }

    /** Opens the folder [name] of the browser's list (the file system's root, "/", first), scrolled to as a finger does. */
    private static void open(RadarrManualImportView browser, String name) throws InterruptedException {
        RecyclerView list = browser.findViewById(R.id.radarr_manualimport_pathlist);
        String shown = name.isEmpty() ? "/" : name;
        Screen.waitUntil(() -> { // the list fills on a worker thread
            try { return browser.getPathList().stream().anyMatch(d -> d != null && shown.equals(d.name)); } catch (java.util.ConcurrentModificationException e) { return false; }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the list takes the loaded folders
        for (int i = 0; i < browser.getPathList().size(); i++) if (shown.equals(browser.getPathList().get(i).name)) list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(shown + " not in " + Screen.texts(list), Screen.click(list, shown));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Radarr's classic screen as the startup service, as the settings screens leave it. */
    private ActivityController<RadarrView> startRadarr() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Radarr")
                .putBoolean("radarr_server_enabled_preference", true)
                .putBoolean("radarr2_new_ui_preference", false)
                .putString("radarr_server_primary_connectionstring_preference", server.url())
                .putString("radarr_apikey_preference", KEY)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        ServerManager.refreshServicesForNavBar = true;
        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        ActivityController<RadarrView> library = Robolectric.buildActivity(RadarrView.class, next(RadarrView.class)).setup();
        Screen.waitFor(library.get(), "Arrival");
        return library;
    }
}
