/*
 * Sets up Radarr, Trakt and TMDB servers, routes api.trakt.tv through HttpsProxy to the Trakt
 * server, and sets preferences so StartupLauncher opens the old dashboard with Radarr configured.
 * Clicking the Arrival trending card opens TraktMovieDetailView; the test waits for Trakt's
 * overview and TMDB's trailer and recommendation. It then adds the movie through the Add to Radarr
 * sheet and checks what Radarr stored. Servers and the cached subscription are set before
 * openArrival, since the launcher and dashboard start loading at once.
 */
package com.solvonix.nzb360.trakt;

import static com.solvonix.nzb360.testing.Screen.roots;
import static com.solvonix.nzb360.testing.Screen.allTexts;
import static com.solvonix.nzb360.testing.Screen.waitForAnywhere;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.google.gson.JsonObject;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.dashboard.DashboardView;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standins.arr.RadarrServer;
import standins.tmdb.HttpsProxy;
import standins.tmdb.TmdbServer;
import standins.trakt.TraktServer;

/**
 * The Trakt movie page as the old dashboard's trending card opens it: the movie from Trakt and TMDB, and its
 * "Add to Radarr" sheet adding it to Radarr. A tall screen, so the page lays out down to its Recommended row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class TraktMovieDetailTest {
    /**
     * One key serves both the Radarr server and the radarr_apikey preference, so the app's calls
     * are accepted.
     */
    private static final String KEY = "0123456789abcdef0123456789abcdef";

    @Test
    public void trendingCardOpensMovieAndAddsItToRadarr() throws Exception {
        RadarrServer radarr = new RadarrServer(KEY);
        radarr.addRootFolder("/movies");
        radarr.addQualityProfile("HD-1080p", "Bluray-1080p");
        // TMDB id 329865 and this IMDb id match the Trakt and TMDB entries; the tmdbId is what the
        // added movie is checked for.
        radarr.addCatalogMovie("Arrival", 329865, 2016).addProperty("imdbId", "tt2543164");
        TraktServer trakt = new TraktServer();
        TraktServer.Item arrival = trakt.addMovie("Arrival", 2016, 329865, "tt2543164");
        arrival.watchers = 120;
        arrival.overview = "A linguist works with the military to communicate with alien lifeforms.";
        TmdbServer tmdb = TmdbServer.start();
        tmdb.addMovie(329865, "Arrival", "2016-11-10");
        tmdb.addBackdrop(329865, "/arrival-backdrop.jpg");
        tmdb.addVideo(329865, "tFMo3UJ4B4g", "Arrival Official Trailer", "Trailer");
        tmdb.addMovie(157336, "Interstellar", "2014-11-05");
        // Recommending 157336 gives the page its Interstellar entry in the Recommended row, which
        // the tall h1400dp screen lays out.
        tmdb.addRecommendation(329865, 157336);
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(RuntimeEnvironment.getApplication(), true);

        Activity detail = openArrival(radarr, trakt);
        Screen.waitFor(detail, "Arrival");
        Screen.waitFor(detail, "A linguist works with the military to communicate with alien lifeforms.");
        Screen.waitFor(detail, "Watch trailer");
        Screen.waitFor(detail, "Interstellar");

        Screen.click(detail, "Add to Radarr");
        // The sheet shows in another window, so the Anywhere helpers search every root.
        waitForAnywhere("Add movie");
        clickAnywhere("Add movie");
        waitForAnywhere("Arrival was added to Radarr.");
        // Exactly one movie is added; its body carries the chosen root folder and the TMDB id.
        assertEquals(1, radarr.movies.size());
        JsonObject added = radarr.movies.values().iterator().next();
        assertEquals(329865, added.get("tmdbId").getAsInt());
        assertEquals("/movies", added.get("rootFolderPath").getAsString());
        assertTrue("the page now offers the Radarr movie", Screen.texts(detail).contains("View in Radarr"));
        // The page's TMDB call for movie 329865 carries a query string, hence startsWith.
        assertTrue(tmdb.requests.toString(), tmdb.requests.stream().anyMatch(r -> r.startsWith("/3/movie/329865?")));
        radarr.close();
    }

    /** The Trakt movie page of Arrival, opened from the old dashboard's trending card, laid out down to its Recommended row (for a test class of its own: the app keeps its clients in static fields). */
    static Activity openArrival() throws Exception {
        // Each call builds fresh servers with Arrival on Trakt and Interstellar recommended; this
        // Radarr server gets no catalog movie or root folder.
        TraktServer trakt = new TraktServer();
        trakt.addMovie("Arrival", 2016, 329865, "tt2543164").watchers = 120;
        TmdbServer tmdb = TmdbServer.start();
        tmdb.addMovie(329865, "Arrival", "2016-11-10");
        tmdb.addMovie(157336, "Interstellar", "2014-11-05");
        tmdb.addRecommendation(329865, 157336);
        return openArrival(new RadarrServer(KEY), trakt);
    }

    /** The same, with the servers the caller set up (TMDB recommending Interstellar for Arrival). */
    static Activity openArrival(RadarrServer radarr, TraktServer trakt) throws Exception {
        ShadowChoreographer.setPaused(true);
        // The app's HTTPS calls to api.trakt.tv go to the Trakt server passed in.
        HttpsProxy.start().route("api.trakt.tv", trakt);

        Application app = RuntimeEnvironment.getApplication();
        // Default service Dashboard with dashboard2 off makes the launcher open DashboardView,
        // asserted below; Radarr is enabled at the server's URL.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Dashboard")
                .putBoolean("dashboard_enabledashboard2_preference", false)
                .putBoolean("radarr_server_enabled_preference", true)
                .putString("radarr_server_primary_connectionstring_preference", radarr.url())
                .putString("radarr_apikey_preference", KEY)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        ServerManager.refreshServicesForNavBar = true;

        // The launcher's next activity is only recorded, so DashboardView is built from that
        // intent after 1500 ms of looper time.
        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(DashboardView.class.getName(), start.getComponent().getClassName());
        DashboardView dashboard = Robolectric.buildActivity(DashboardView.class, start).setup().get();

        Screen.waitFor(dashboard, "Arrival");
        Screen.click(dashboard, "Arrival");
        // Clicking the trending card records a start of TraktMovieDetailView, built the same way.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(TraktMovieDetailView.class.getName(), open.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(TraktMovieDetailView.class, open).setup().get();
        // Waiting for Interstellar means the page has laid out down to its Recommended row before
        // it is returned.
        Screen.waitFor(detail, "Interstellar");
        return detail;
    }

    /** The Compose node with the content description, or null. */
    static SemanticsNode described(Activity activity, String description) {
        // Lays out each Compose root so its semantics are current, and returns the first node
        // whose content-description list holds the exact string.
        for (ViewRootForTest root : Screen.composeRoots(activity.getWindow().getDecorView(), new ArrayList<>())) {
            root.measureAndLayoutForTest();
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
                List<String> d = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
                if (d != null && d.contains(description)) return node;
            }
        }
        return null;
    }

    /**
     * down is the gesture's down time, shared by its events; the event time is now and meta state
     * 0, and the event is recycled once dispatched.
     */
    static void touch(View root, long down, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        root.dispatchTouchEvent(e);
        e.recycle();
    }

    /**
     * Tries the newest window first, so a sheet wins over the page beneath; on failure the message
     * lists every shown text.
     */
    private static void clickAnywhere(String text) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (Screen.click(roots.get(i), text)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return;
            }
        }
        throw new AssertionError("nothing to click shows \"" + text + "\"; shown: " + allTexts());
    }
}
