package com.solvonix.nzb360.popularmusic;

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

import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.dashboard.DashboardView;
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Dashboard2View;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.lidarr2.add.Lidarr2AddView;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import standins.arr.LidarrServer;
import standins.lastfm.LastFmServer;
import standins.tmdb.HttpsProxy;

/**
 * The music charts: the dashboard's Popular Songs card (as the dashboard's edit mode stores it, three songs shown)
 * holds the Last.fm stand-in's United States chart; "See top 4 songs" opens the full chart screen with every song and
 * its artist. A song whose artist Lidarr (the Lidarr stand-in) holds opens that artist in Lidarr; another opens
 * Lidarr's add screen searching for its artist.
 */
@RunWith(RobolectricTestRunner.class)
public class PopularMusicChartTest {
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private final LastFmServer lastFm = new LastFmServer();
    private LidarrServer lidarr;

    @Before
    public void startServers() throws Exception {
        ShadowChoreographer.setPaused(true);
        // Paused frames arrive one per 16 ms of advanced looper clock, which lets Compose screens
        // draw as the test idles.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        HttpsProxy proxy = HttpsProxy.start();
        proxy.route("ws.audioscrobbler.com", lastFm);
        proxy.useInThisJvm();
        lidarr = new LidarrServer(KEY);
        lidarr.addRootFolder("/music");
        lidarr.addQualityProfile("Lossless", "FLAC");
        lidarr.addMetadataProfile("Standard");
    }

    @After
    public void stopServers() {
        lidarr.close();
    }

    @Test
    public void theCardOpensTheChartAndASongOpensItsArtistInLidarr() throws Exception {
        // Espresso alone gets an album title; the chart's lookup of its track info is checked
        // later through the track.getinfo request.
        lastFm.addTrack("Espresso", "Sabrina Carpenter", 900_000, "United States").albumTitle = "Short n' Sweet";
        lastFm.addTrack("Birds of a Feather", "Billie Eilish", 800_000, "United States", "United Kingdom");
        lastFm.addTrack("Not Like Us", "Kendrick Lamar", 700_000, "United States");
        lastFm.addTrack("Creep", "Radiohead", 600_000, "United States");
        // The top play count, 950,000, belongs to a UK-only song, so its absence from the card
        // shows filtering by country, not by rank. The US ranking runs Espresso 900k, Birds of a
        // Feather 800k, Not Like Us 700k, Creep 600k; a card of three stops before Creep, and four
        // US songs give "See top 4 songs".
        lastFm.addTrack("Murder on the Dancefloor", "Sophie Ellis-Bextor", 950_000, "United Kingdom");
        // The artist id Lidarr assigns is kept to compare with the extra of the intent that opens
        // the artist screen.
        int radiohead = lidarr.addArtist("Radiohead").get("id").getAsInt();

        Activity dashboard = startDashboard();
        Screen.waitFor(dashboard, "Espresso");
        assertTrue(Screen.texts(dashboard).contains("Not Like Us"));
        assertFalse("the card shows three songs", Screen.texts(dashboard).contains("Creep"));
        assertFalse("another country's song", Screen.texts(dashboard).contains("Murder on the Dancefloor"));
        Screen.click(dashboard, "See top 4 songs");

        Application app = RuntimeEnvironment.getApplication();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(PopularMusicChartView.class.getName(), open.getComponent().getClassName());
        Activity chart = Robolectric.buildActivity(PopularMusicChartView.class, open).setup().get();
        Screen.waitFor(chart, "Creep");
        for (String shown : new String[] {"Last.fm · United States", "Espresso", "Sabrina Carpenter", "Birds of a Feather", "Billie Eilish",
                "Not Like Us", "Kendrick Lamar", "Radiohead"}) {
            assertTrue(shown, Screen.texts(chart).contains(shown));
        }
        assertTrue(lastFm.requests.toString(), lastFm.requests.stream().anyMatch(r -> r.startsWith("geo.gettoptracks") && r.contains("country=United States")));
        assertTrue(lastFm.requests.toString(), lastFm.requests.stream().anyMatch(r -> r.startsWith("track.getinfo") && r.contains("track=Espresso")));

        // Radiohead is in Lidarr: its artist screen; Kendrick Lamar is not: Lidarr's add screen searching for him
        Screen.click(chart, "Creep");
        Intent artist = shadowOf(app).getNextStartedActivity();
        assertEquals(Lidarr2ArtistDetailView.class.getName(), artist.getComponent().getClassName());
        // The default of -1 makes a missing artistId extra fail this check.
        assertEquals(radiohead, artist.getIntExtra("artistId", -1));
        Screen.click(chart, "Not Like Us");
        Intent add = shadowOf(app).getNextStartedActivity();
        assertEquals(Lidarr2AddView.class.getName(), add.getComponent().getClassName());
        assertEquals("Kendrick Lamar", add.getStringExtra("search_query"));
        assertEquals("ARTISTS", add.getStringExtra("search_filter"));
    }

    /** Seeds the settings as the settings screens write them (Lidarr, new UI) and a dashboard tab holding the card, and follows the startup to it. */
    private Activity startDashboard() {
        Application app = RuntimeEnvironment.getApplication();
        // The card config sets itemCount to "3" (a string), which is why the card shows three
        // songs, and country "us", which the app sends as "country=United States".
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Dashboard")
                .putBoolean("lidarr_server_enabled_preference", true)
                .putBoolean("lidarr2_new_ui_preference", true)
                .putString("lidarr_server_primary_connectionstring_preference", lidarr.url())
                .putString("lidarr_apikey_preference", KEY)
                // the dashboard's tabs as its edit mode stores them (DashboardCardInflator, kotlinx JSON): one tab, the card
                .putString("dashboard2_tab_config", "[{\"id\":0,\"name\":\"Music\",\"cards\":[{\"type\":\"PopularMusic\","
                        + "\"config\":{\"customConfig\":{\"country\":\"us\",\"itemCount\":\"3\"}}}]}]")
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        ServerManager.refreshServicesForNavBar = true;
        Robolectric.buildActivity(StartupLauncher.class).setup();
        // Gives StartupLauncher 1.5 s of looper time to pick the default service and start the
        // next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent legacy = shadowOf(app).getNextStartedActivity();
        assertEquals(DashboardView.class.getName(), legacy.getComponent().getClassName());
        // Setting up the legacy dashboard starts Dashboard2View in turn, so the test follows a
        // second intent to reach the screen that holds the card.
        Robolectric.buildActivity(DashboardView.class, legacy).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Dashboard2View.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(Dashboard2View.class, next).setup().get();
    }
}
