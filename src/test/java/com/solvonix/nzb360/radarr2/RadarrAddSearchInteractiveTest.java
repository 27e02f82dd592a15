package com.solvonix.nzb360.radarr2;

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
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.RadarrView;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.radarrviews.RadarrAddShowView;
import com.solvonix.nzb360.radarrviews.RadarrMovieDetailView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import standins.arr.RadarrServer;

/** The classic add sheet's add + search on an unmonitored movie: the movie's detail opens on its interactive search, whose row grabs a release. */
@RunWith(RobolectricTestRunner.class)
public class RadarrAddSearchInteractiveTest {
    private RadarrServer server;

    @After
    public void stopServer() {
        if (server != null) server.close();
    }

    @Test
    public void addPlusManualSearchListsTheMoviesReleasesAndGrabsOne() throws Exception {
        ShadowChoreographer.setPaused(true); // the add sheet is a bottom sheet: frames come with the clock
        server = RadarrStandIn.start();
        server.commandMillis = 600_000; // the add's own search stays queued: only the chosen row grabs
        server.addMovie("Arrival", 329865, 2016);
        server.addCatalogMovie("Dune", 438631, 2021);
        Application app = RuntimeEnvironment.getApplication();
        // Stores the settings as the settings screens save them. Radarr is the default service,
        // the first-load and what's-new flags are off, and radarr2_new_ui_preference is false so
        // the classic RadarrView stays in use.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Radarr")
                .putBoolean("radarr_server_enabled_preference", true)
                .putBoolean("radarr2_new_ui_preference", false)
                .putString("radarr_server_primary_connectionstring_preference", server.url())
                .putString("radarr_apikey_preference", RadarrStandIn.KEY)
                .commit();
        // The same first-load flag also lives in the separate nzb360prefs file, so it is cleared
        // there as well.
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        ServerManager.refreshServicesForNavBar = true;
        Robolectric.buildActivity(StartupLauncher.class).setup();
        // Gives the launcher 1.5 s of main-looper time to run its startup before the library's
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The controller is kept so the library can be paused once the add screen is on top.
        ActivityController<RadarrView> library = Robolectric.buildActivity(RadarrView.class, next(RadarrView.class)).setup();
        Activity radarr = library.get();
        Screen.waitFor(radarr, "Arrival");

        ((SpaceNavigationView) radarr.findViewById(R.id.space)).getChildAt(1).performClick(); // the centre "+" button
        library.pause(); // Android pauses the library under the new screen, which ends its queue poll
        Activity add = Robolectric.buildActivity(RadarrAddShowView.class, next(RadarrAddShowView.class)).setup().get();
        EditText box = add.findViewById(R.id.nzbdrone_addshow_searchtextbox);
        box.setText("dune");
        // The search runs on the editor's search action, the same action the keyboard's search key
        // sends.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screen.waitFor(add, "Dune");
        ListView results = add.findViewById(R.id.nzbdrone_addshow_resultslist);
        results.performItemClick(results.getChildAt(0), 0, 0);
        for (int i = 0; i < 30; i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50); }
        waitForAnywhere("HD-1080p"); // the sheet has the server's profiles and folders
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true); // as Play Billing reports All Access
        // Toggles the sheet's Monitor option off. The later assertFalse on monitored shows that
        // the movie reaches the server unmonitored.
        clickAnywhere("Monitor");
        clickAnywhere("Add + Manual Search");
        // Waits up to 10 s for any started activity, which is the sign that the add finished and
        // the detail was asked for.
        for (long end = System.currentTimeMillis() + 10_000; shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        JsonObject dune = server.movies.values().stream().filter(m -> m.get("tmdbId").getAsInt() == 438631).findFirst().orElseThrow();
        assertFalse(dune.get("monitored").getAsBoolean());
        int duneId = dune.get("id").getAsInt();
        // The release is added only now, because it needs the movie's server id, and it must be in
        // place before the detail loads its releases.
        server.addRelease(duneId, "Dune.2021.2160p.UHD.BluRay.x265-GRP", "NZBgeek", "Bluray-2160p", 20_000_000_000L, "usenet");

        // the detail opens on the movie's releases; the row's download button grabs it
        Robolectric.buildActivity(RadarrMovieDetailView.class, next(RadarrMovieDetailView.class)).setup();
        // The row shows the release title with its dots shown as spaces.
        waitForAnywhere("Dune 2021 2160p UHD BluRay x265-GRP");
        // The queue is still empty, so the one item that follows the Download click comes from
        // that row and not from the add's own search.
        assertTrue(server.queue.isEmpty());
        clickAnywhere("Download");
        waitForAnywhere("Grabbed");
        assertEquals(1, server.queue.size());
        JsonObject queued = server.queue.values().iterator().next();
        // The queued item must be the chosen release tied to the newly added movie's id.
        assertEquals("Dune.2021.2160p.UHD.BluRay.x265-GRP", queued.get("title").getAsString());
        assertEquals(duneId, queued.get("movieId").getAsInt());
    }
}
