/*
 * Drives the app from its startup launcher to the dashboard, opens a Trakt movie and requests it
 * through Seerr. It checks the paywall first, then the request body the Seerr server records. One
 * test method fills the Radarr, Seerr, Trakt and TMDB servers, saves the preferences the app reads
 * at start, and then moves through the activities: it takes each intent the shadow application has
 * recorded and builds that activity with Robolectric. clickAnywhere searches every window root, so
 * it can reach the request sheet outside the detail activity's views. The order matters: the
 * license is cached only after the first Request press, so that press must land on Go Pro.
 */
package com.solvonix.nzb360.trakt;

import static com.solvonix.nzb360.testing.Screen.roots;
import static com.solvonix.nzb360.testing.Screen.allTexts;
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
import android.view.View;

import com.google.gson.JsonObject;
import com.solvonix.nzb360.GoProView;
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
import standins.overseerr.OverseerrServer;
import standins.tmdb.HttpsProxy;
import standins.tmdb.TmdbServer;
import standins.trakt.TraktServer;

/**
 * The Trakt movie page with "Add content via Seerr" on: its primary button opens the Seerr request sheet with the
 * Seerr server's Radarr defaults; requesting is paid (Go Pro, nothing sent), then the request is made and the page
 * reads "Requested in Seerr".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class TraktOverseerrRequestTest {
    /**
     * Radarr's API key: the same string is given to the Radarr server and saved as
     * radarr_apikey_preference, so the app and server hold one key.
     */
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    /**
     * Seerr's key, given to OverseerrServer and saved as overseerr_apikey_preference in the same
     * way.
     */
    private static final String SEERR_KEY = "seerr-api-key-0123456789";

    @Test
    public void moviePageRequestsTheMovieThroughSeerr() throws Exception {
        // With the Choreographer paused, frames follow the main looper's clock, which the test
        // moves with its idleFor calls and waits.
        ShadowChoreographer.setPaused(true);
        RadarrServer radarr = new RadarrServer(KEY);
        OverseerrServer seerr = new OverseerrServer(SEERR_KEY);
        seerr.addUser("Admin", "admin@example.com");
        // TMDB id 329865 ties this Seerr movie to the Trakt item and the TMDB movie below, and the
        // made request's media must carry the same id.
        seerr.addMovie(329865, "Arrival", "2016-11-10", "A linguist works with the military.");
        // The returned JSON object is the Radarr entry that the profile and root folder below are
        // attached to.
        JsonObject seerrRadarr = seerr.addArrServer("radarr", "Radarr", true);
        // Profile id 4, shown as HD-1080p in the sheet, is the profileId the request must carry.
        seerr.addProfile(seerrRadarr, 4, "HD-1080p");
        // The sheet lists this folder with its number in parentheses, "/movies (500000000000)",
        // but the request carries only the path.
        seerr.addRootFolder(seerrRadarr, "/movies", 500_000_000_000L);
        TraktServer trakt = new TraktServer();
        // addMovie returns the Trakt item, and its watchers field is set on it in place.
        trakt.addMovie("Arrival", 2016, 329865, "tt2543164").watchers = 120;
        TmdbServer tmdb = TmdbServer.start();
        tmdb.addMovie(329865, "Arrival", "2016-11-10");
        // Only the api.trakt.tv host is routed through the proxy, to the local Trakt server.
        HttpsProxy.start().route("api.trakt.tv", trakt);

        Application app = RuntimeEnvironment.getApplication();
        // as the Radarr and Seerr settings screens save them, with the dashboard's "Add content via Seerr" on
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Dashboard")
                .putBoolean("dashboard_enabledashboard2_preference", false)
                .putBoolean("radarr_server_enabled_preference", true)
                .putString("radarr_server_primary_connectionstring_preference", radarr.url())
                .putString("radarr_apikey_preference", KEY)
                .putBoolean("overseerr_server_enabled_preference", true)
                .putString("overseerr_server_primary_connectionstring_preference", seerr.url())
                .putString("overseerr_apikey_preference", SEERR_KEY)
                .putBoolean("dashboard_trakt_add_via_overseerr_preference", true)
                .commit();
        // isFirstLoad is also cleared in the separate nzb360prefs file, so both preference stores
        // hold it as false.
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        // ServerManager's static flag is set before any activity is built, and being static it
        // outlives each single activity.
        ServerManager.refreshServicesForNavBar = true;

        // Robolectric records started intents but does not launch them, so after 1.5 s of idled
        // main-looper time the test takes the launcher's intent and builds that activity itself.
        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent start = shadowOf(app).getNextStartedActivity();
        // With the default service saved as Dashboard, the launcher's intent must target
        // DashboardView.
        assertEquals(DashboardView.class.getName(), start.getComponent().getClassName());
        DashboardView dashboard = Robolectric.buildActivity(DashboardView.class, start).setup().get();

        // Clicking the Trakt item starts the movie detail activity, which is built from its
        // captured intent in the same way.
        Screen.waitFor(dashboard, "Arrival");
        Screen.click(dashboard, "Arrival");
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(TraktMovieDetailView.class.getName(), open.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(TraktMovieDetailView.class, open).setup().get();
        Screen.waitFor(detail, "Add via Seerr");

        Screen.click(detail, "Add via Seerr");
        // The sheet's values come from the Seerr server's Radarr entry, and since the sheet is in
        // its own window these waits search every root.
        waitForAnywhere("HD-1080p");
        waitForAnywhere("/movies (500000000000)");
        // With no cached license, Request starts GoProView, and seerr.calls must hold no POST to
        // /api/v1/request.
        clickAnywhere("Request");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(GoProView.class.getName(), next.getComponent().getClassName());
        assertFalse(seerr.calls.toString(), seerr.calls.contains("POST /api/v1/request"));

        // paid for by the test's own call, as Play Billing reports an All Access subscription
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);
        // The sheet is still shown after the Go Pro redirect, so Request is pressed again without
        // reopening it.
        clickAnywhere("Request");
        Screen.waitFor(detail, "Requested in Seerr");
        // Exactly one request is stored, so the map's first value is that request, and its status,
        // tmdbId, profileId and rootFolder must match the setup above.
        assertEquals(1, seerr.requests.size());
        JsonObject made = seerr.requests.values().iterator().next();
        assertEquals(OverseerrServer.PENDING, made.get("status").getAsInt());
        assertEquals(329865, made.getAsJsonObject("media").get("tmdbId").getAsInt());
        assertEquals(4, made.get("profileId").getAsInt());
        assertEquals("/movies", made.get("rootFolder").getAsString());
        seerr.close();
        radarr.close();
    }



    /**
     * Tries the roots from the last one returned back to the first and stops at the first root
     * where Screen.click reports a click. It then idles the main looper for 100 ms so the click's
     * effects run. If no root shows the text, it throws with every text on screen.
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
