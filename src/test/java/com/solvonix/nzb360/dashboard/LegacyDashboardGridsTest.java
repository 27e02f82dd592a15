/*
 * Seeds local Radarr, Sonarr and Trakt servers, with Trakt reached through an HttpsProxy set for
 * the whole JVM, then starts the legacy dashboard and clicks row headers to open their grid
 * screens. Each grid activity is built by open from the intent the header click recorded. The test
 * checks which titles each grid lists, and that the movie grid has three columns at the configured
 * 411dp width. The Sonarr and Radarr servers are closed in finally.
 */
package com.solvonix.nzb360.dashboard;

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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.dashboard.movies.DashboardMovieGridView;
import com.solvonix.nzb360.dashboard.tvshows.DashboardTVShowGridView;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.time.LocalDate;

import standins.arr.RadarrServer;
import standins.arr.SonarrServer;
import standins.tmdb.HttpsProxy;
import standins.trakt.TraktServer;

/**
 * The legacy dashboard's grid screens: the Movies tab's Recently Downloaded row opens
 * DashboardMovieGridView with all of Radarr's downloaded movies, as many columns as the screen holds, and
 * the Coming Soon row with its movie; the TV Shows tab's Airing Next and
 * Recently Downloaded rows open DashboardTVShowGridView with Sonarr's next episodes and imports,
 * its Anticipated row with Trakt's most anticipated shows (Trakt stand-in through the HTTPS proxy).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LegacyDashboardGridsTest {
    static final String KEY = "0123456789abcdef0123456789abcdef";

    @Test
    public void rowsOpenTheirGridScreens() throws Exception {
        RadarrServer radarr = new RadarrServer(KEY);
        int arrival = radarr.addMovie("Arrival", 329865, 2016).get("id").getAsInt();
        // Giving a movie a file is what makes it count as downloaded; Project Hail Mary below gets
        // none.
        radarr.addMovieFile(arrival, "Arrival.2016.1080p.mkv", 8_000_000_000L, "Bluray-1080p");
        int dune = radarr.addMovie("Dune", 438631, 2021).get("id").getAsInt();
        radarr.addMovieFile(dune, "Dune.2021.2160p.mkv", 20_000_000_000L, "Bluray-2160p");
        // Film 0 to Film 4 get TMDB ids 1000 to 1004 and one 1 GB file each, so with Arrival and
        // Dune seven movies are downloaded.
        for (int i = 0; i < 5; i++) // seven downloaded: more than two rows of three hold
            radarr.addMovieFile(radarr.addMovie("Film " + i, 1000 + i, 2000).get("id").getAsInt(), "Film." + i + ".mkv", 1_000_000_000L, "Bluray-1080p");
        // no file, out in five days: not downloaded, coming soon
        radarr.addMovie("Project Hail Mary", 687163, 2026).addProperty("digitalRelease", LocalDate.now().plusDays(5) + "T12:00:00Z");
        SonarrServer sonarr = new SonarrServer(KEY);
        int series = sonarr.addSeries("Severance", 371980, 2022).get("id").getAsInt();
        int pilot = sonarr.addEpisode(series, 1, 1, "Good News About Hell", "2022-02-18T02:00:00Z").get("id").getAsInt();
        sonarr.addEpisodeFile(pilot, "Severance.S01E01.mkv", 1_500_000_000L, "HDTV-1080p");
        // The import history entry is what the Recently Downloaded show grid lists; the pilot
        // aired in 2022, so it cannot be airing next.
        sonarr.addHistory("downloadFolderImported", pilot, "Severance.S01E01.1080p", "HDTV-1080p");
        // Dated two days ahead, so this is the episode Airing Next must show.
        sonarr.addEpisode(series, 2, 1, "Hello, Ms. Cobel", LocalDate.now().plusDays(2) + "T12:00:00Z");
        TraktServer trakt = new TraktServer();
        // listCount values 900, 1200 and 100 to 104 make seven anticipated shows, and the grid
        // must list all of them.
        trakt.addShow("The Last of Us", 2023, 100088, 392256).listCount = 900;
        trakt.addShow("Fallout", 2024, 106379, 416744).listCount = 1200;
        for (int i = 0; i < 5; i++) trakt.addShow("Show " + i, 2025, 300000 + i, 600000 + i).listCount = 100 + i;
        // Requests for api.trakt.tv are routed to the TraktServer through the proxy, and
        // useInThisJvm applies that route to every connection in this test JVM.
        HttpsProxy proxy = HttpsProxy.start();
        proxy.route("api.trakt.tv", trakt);
        proxy.useInThisJvm();
        try {
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putBoolean("isFirstLoad", false)
                    .putBoolean("general_showwhatsnew_preference", false)
                    .putString("general_defaultservice_preference", "-1")
                    .putString("general_defaultservice_service_name_preference", "Dashboard")
                    .putBoolean("dashboard_enabledashboard2_preference", false)
                    .putBoolean("nzbdrone_server_enabled_preference", true)
                    .putString("nzbdrone_server_primary_connectionstring_preference", sonarr.url())
                    .putString("nzbdrone_apikey_preference", KEY)
                    .putBoolean("radarr_server_enabled_preference", true)
                    .putString("radarr_server_primary_connectionstring_preference", radarr.url())
                    .putString("radarr_apikey_preference", KEY)
                    .commit();
            app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
            ServerManager.refreshServicesForNavBar = true;

            Robolectric.buildActivity(StartupLauncher.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            Intent start = shadowOf(app).getNextStartedActivity();
            assertEquals(DashboardView.class.getName(), start.getComponent().getClassName());
            DashboardView dashboard = Robolectric.buildActivity(DashboardView.class, start).setup().get();

            // Movies: the Recently Downloaded row, then its grid
            Screen.waitFor(dashboard, "Dune");
            dashboard.findViewById(R.id.dashboard_movies_recently_downloaded_header).performClick();
            Activity movieGrid = open(app, DashboardMovieGridView.class);
            Screen.waitFor(movieGrid, "Recently Downloaded");
            Screen.waitFor(movieGrid, "Arrival");
            assertTrue(Screen.texts(movieGrid).contains("Dune"));
            // Project Hail Mary has no file, so it must not appear in the downloaded grid.
            assertFalse(Screen.texts(movieGrid).contains("Project Hail Mary"));
            for (int i = 0; i < 5; i++) assertTrue(Screen.texts(movieGrid).contains("Film " + i));
            // At w411dp the grid has three columns, so the seven movies take three rows.
            assertEquals(3, ((GridLayoutManager) ((RecyclerView) movieGrid.findViewById(R.id.gridview)).getLayoutManager()).getSpanCount());
            // Coming Soon: the row's movie, in its grid
            dashboard.findViewById(R.id.dashboard_movies_comingsoon_header).performClick();
            Screen.waitFor(open(app, DashboardMovieGridView.class), "Project Hail Mary");

            // TV Shows: Airing Next and Recently Downloaded
            Screen.click(dashboard, "TV Shows");
            // Both TV rows must have loaded before their headers are clicked: 2x01 is the upcoming
            // episode and 1x01 the imported pilot.
            Screen.waitFor(dashboard, "2x01  •  Hello, Ms. Cobel");
            Screen.waitFor(dashboard, "1x01  •  Good News About Hell");
            dashboard.findViewById(R.id.dashboard_shows_airing_next_header).performClick();
            Activity airing = open(app, DashboardTVShowGridView.class);
            Screen.waitFor(airing, "Airing Next");
            Screen.waitFor(airing, "2x01  •  Hello, Ms. Cobel");
            // Only the episode two days ahead may be listed; the pilot's 2022 air date is past.
            assertFalse("the aired episode is not next", Screen.texts(airing).contains("1x01  •  Good News About Hell"));
            dashboard.findViewById(R.id.dashboard_shows_recentlydownloaded_header).performClick();
            Activity downloaded = open(app, DashboardTVShowGridView.class);
            Screen.waitFor(downloaded, "Recently Downloaded");
            Screen.waitFor(downloaded, "1x01  •  Good News About Hell");
            assertTrue(Screen.texts(downloaded).contains("Severance"));
            // Waiting for Fallout makes sure Trakt's anticipated list has arrived before its
            // header is clicked.
            Screen.waitFor(dashboard, "Fallout");
            dashboard.findViewById(R.id.dashboard_tvshows_anticipated_header).performClick();
            Activity anticipated = open(app, DashboardTVShowGridView.class);
            Screen.waitFor(anticipated, "Anticipated");
            Screen.waitFor(anticipated, "The Last of Us");
            assertTrue(Screen.texts(anticipated).contains("Fallout"));
            // All seven anticipated shows must appear, not only the two named ones.
            for (int i = 0; i < 5; i++) assertTrue(Screen.texts(anticipated).contains("Show " + i));
        } finally {
            // Closed even when an assertion fails.
            sonarr.close();
            radarr.close();
        }
    }

    /**
     * Idles the main looper so the click's startActivity has been recorded, checks that the next
     * recorded intent targets the expected class, and builds and sets up that activity from it.
     * Each call consumes one intent, so the calls must follow the clicks one for one and in the
     * same order.
     */
    private static Activity open(Application app, Class<? extends Activity> screen) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }
}
