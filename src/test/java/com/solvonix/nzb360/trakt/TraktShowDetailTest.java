/*
 * Runs the app from its startup launcher to the old dashboard, opens Severance from the TV Shows
 * trending card and adds the show to Sonarr from its page. The Sonarr, Trakt and TMDB servers are
 * filled first and share the ids 95396 and 371980, so the page, Trakt and the Sonarr catalog refer
 * to one show. Each activity is built from the intent the previous one started. clickAnywhere
 * reaches the add sheet in its own window. The license is cached before the launcher runs, not
 * partway through as in the Seerr request test.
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
import android.preference.PreferenceManager;
import android.view.View;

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

import standins.arr.SonarrServer;
import standins.tmdb.HttpsProxy;
import standins.tmdb.TmdbServer;
import standins.trakt.TraktServer;

/**
 * The Trakt show page as the old dashboard's TV Shows trending card opens it: the show from Trakt and TMDB, and its
 * "Add to Sonarr" sheet adding it to Sonarr (its own sheet and POST body, unlike the movie page's). A tall screen, so
 * the page lays out down to its Similar Shows row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class TraktShowDetailTest {
    /**
     * Sonarr's API key: passed to the Sonarr server and saved as nzbdrone_apikey_preference, so
     * both hold the same string.
     */
    private static final String KEY = "0123456789abcdef0123456789abcdef";

    @Test
    public void trendingCardOpensShowAndAddsItToSonarr() throws Exception {
        // Pausing the Choreographer ties frames to the main looper's clock, which the test moves
        // by idling.
        ShadowChoreographer.setPaused(true);
        SonarrServer sonarr = new SonarrServer(KEY);
        // The root folder and profiles give the add sheet its choices; /tv is the rootFolderPath
        // the added series must carry.
        sonarr.addRootFolder("/tv");
        sonarr.addQualityProfile("HD-1080p", "Bluray-1080p");
        sonarr.addLanguageProfile("English");
        // 371980 is given alike to Sonarr's catalog, the Trakt show and the TMDB show, and it is
        // the tvdbId the added series must carry.
        sonarr.addCatalogSeries("Severance", 371980, 2022);
        sonarr.addCatalogEpisode(371980, 1, 1, "Good News About Hell", "2022-02-18T02:00:00Z");
        TraktServer trakt = new TraktServer();
        // addShow returns the Trakt item, whose watchers and overview are set in place; the page
        // is later waited on for this overview text.
        TraktServer.Item severance = trakt.addShow("Severance", 2022, 95396, 371980);
        severance.watchers = 310;
        severance.overview = "Mark leads a team of office workers whose memories have been surgically divided.";
        TmdbServer tmdb = TmdbServer.start();
        // The TMDB details, season, content rating and trailer feed the page's details line and
        // its "Watch trailer" button.
        tmdb.addShow(95396, "Severance", "2022-02-17", 371980, "tt11280740", "Apple TV+");
        tmdb.addSeason(95396, 1, 9, "2022-02-17");
        tmdb.addContentRating(95396, "US", "TV-MA");
        tmdb.addShowVideo(95396, "xEQP4VVuyrY", "Severance Official Trailer", "Trailer");
        // A second TMDB show, added as a recommendation of 95396, is the title the page's Similar
        // Shows row must list.
        tmdb.addShow(136315, "The Bear", "2022-06-23", 403245, "tt14452776", "FX");
        tmdb.addShowRecommendation(95396, 136315);
        // Only the Trakt host is routed through the proxy, to the local Trakt server.
        HttpsProxy.start().route("api.trakt.tv", trakt);

        Application app = RuntimeEnvironment.getApplication();
        // Only Sonarr is configured, under the nzbdrone_ keys, and dashboard2 is off, so the
        // dashboard with the TV Shows card opens.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Dashboard")
                .putBoolean("dashboard_enabledashboard2_preference", false)
                .putBoolean("nzbdrone_server_enabled_preference", true)
                .putString("nzbdrone_server_primary_connectionstring_preference", sonarr.url())
                .putString("nzbdrone_apikey_preference", KEY)
                .commit();
        // isFirstLoad is cleared in nzb360prefs too, matching the default preferences.
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        ServerManager.refreshServicesForNavBar = true;
        // The license is cached before any activity starts.
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);

        // Robolectric only records started intents, so the launcher's intent is read after 1.5 s
        // of idled looper time and its activity is built by hand.
        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(DashboardView.class.getName(), start.getComponent().getClassName());
        DashboardView dashboard = Robolectric.buildActivity(DashboardView.class, start).setup().get();

        // Clicking TV Shows switches the trending card to shows before Severance can be found and
        // clicked.
        Screen.waitFor(dashboard, "TV Shows");
        Screen.click(dashboard, "TV Shows");
        Screen.waitFor(dashboard, "Severance");
        Screen.click(dashboard, "Severance");
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(TraktShowDetailView.class.getName(), open.getComponent().getClassName());
        // The show page is built from the intent the Severance click started, as with the
        // dashboard.
        Activity detail = Robolectric.buildActivity(TraktShowDetailView.class, open).setup().get();
        Screen.waitFor(detail, "Severance");
        Screen.waitFor(detail, "Mark leads a team of office workers whose memories have been surgically divided.");
        Screen.waitFor(detail, "2022 \u2022 TV-MA \u2022 Apple TV+");  // TMDB's details and US content rating
        Screen.waitFor(detail, "Watch trailer");
        Screen.waitFor(detail, "The Bear");  // Similar Shows: TMDB's recommendations

        // Add to Sonarr opens a sheet in its own window, so "Add series" and the confirmation are
        // found through every root.
        Screen.click(detail, "Add to Sonarr");
        waitForAnywhere("Add series");
        clickAnywhere("Add series");
        waitForAnywhere("Severance was added to Sonarr.");
        // One series is stored, so the map's first value is it; its tvdbId and rootFolderPath must
        // be the catalog id and the configured root folder.
        assertEquals(1, sonarr.series.size());
        JsonObject added = sonarr.series.values().iterator().next();
        assertEquals(371980, added.get("tvdbId").getAsInt());
        assertEquals("/tv", added.get("rootFolderPath").getAsString());
        assertTrue("the page now offers the Sonarr series", Screen.texts(detail).contains("View in Sonarr"));
        sonarr.close();
    }



    /**
     * The same search as in the Seerr request test: roots from last to first, a 100 ms idle after
     * a click, and an AssertionError listing all texts when nothing matches.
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
