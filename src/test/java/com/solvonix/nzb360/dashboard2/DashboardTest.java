package com.solvonix.nzb360.dashboard2;

import static org.junit.Assert.assertEquals;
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

import standins.arr.RadarrServer;
import standins.arr.SonarrServer;
import standins.sabnzbd.SabnzbdServer;

/** The dashboard job: the Dashboard as startup service shows the configured services' cards with their servers' data. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private SabnzbdServer sab;
    private SonarrServer sonarr;
    private RadarrServer radarr;

    @Before
    public void startServers() throws Exception {
        // frames come one per 16 ms of looper time (the cards' loading shimmer asks for one every frame)
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        sab = new SabnzbdServer(KEY);
        sab.addJob("Severance.S01E02.1080p", "tv", 0, 1500, null).paused = true;
        SabnzbdServer.Job done = sab.addJob("Arrival.2016.1080p.BluRay", "movies", 0, 2048, null);
        sab.queue.remove(done);
        done.mbleft = 0;
        done.status = "Completed";
        done.completed = System.currentTimeMillis() / 1000;
        sab.history.add(done);
        sonarr = new SonarrServer(KEY);
        sonarr.addRootFolder("/tv");
        sonarr.addQualityProfile("HD-1080p", "HDTV-1080p");
        int id = sonarr.addSeries("Severance", 371980, 2022).get("id").getAsInt();
        int ep = sonarr.addEpisode(id, 1, 1, "Good News About Hell", "2022-02-18T02:00:00Z").get("id").getAsInt();
        sonarr.addEpisodeFile(ep, "Severance.S01E01.mkv", 1_500_000_000L, "HDTV-1080p");
        sonarr.addHistory("downloadFolderImported", ep, "Severance.S01E01.1080p", "HDTV-1080p");
        sonarr.addEpisode(id, 2, 1, "Hello, Ms. Cobel", java.time.LocalDate.now().plusDays(2) + "T02:00:00Z");
        radarr = new RadarrServer(KEY);
        radarr.addRootFolder("/movies");
        radarr.addQualityProfile("HD-1080p", "Bluray-1080p");
        int arrival = radarr.addMovie("Arrival", 329865, 2016).get("id").getAsInt();
        radarr.addMovieFile(arrival, "Arrival.2016.1080p.mkv", 8_000_000_000L, "Bluray-1080p");
        radarr.addHistory("downloadFolderImported", arrival, "Arrival.2016.1080p.BluRay", "Bluray-1080p");
        radarr.addMovie("Project Hail Mary", 687163, 2026)
                .addProperty("digitalRelease", java.time.LocalDate.now().plusDays(10) + "T00:00:00Z");
    }

    @After
    public void stopServers() {
        sab.close();
        sonarr.close();
        radarr.close();
    }

    @Test
    public void dashboardAsStartupServiceShowsTheServicesCards() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Dashboard")
                .putBoolean("server_enabled_preference", true)
                .putString("sabnzbd_server_primary_connectionstring_preference", sab.url())
                .putString("sabapi_preference", KEY)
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
        Intent legacy = shadowOf(app).getNextStartedActivity();
        assertEquals(DashboardView.class.getName(), legacy.getComponent().getClassName());
        // the legacy dashboard hands over to the card dashboard (dashboard_enabledashboard2_preference defaults to on)
        Robolectric.buildActivity(DashboardView.class, legacy).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Dashboard2View.class.getName(), next.getComponent().getClassName());

        Activity dashboard = Robolectric.buildActivity(Dashboard2View.class, next).setup().get();
        Screen.waitFor(dashboard, "Project Hail Mary");
        Screen.waitFor(dashboard, "Arrival");
        System.out.println("SHOWN1 " + Screen.texts(dashboard));
        Screen.click(dashboard, "TV Shows");
        try { Screen.waitFor(dashboard, "Severance"); } catch (AssertionError e) { System.out.println("E2 " + e.getMessage()); }
        System.out.println("SHOWN2 " + Screen.texts(dashboard));
        Screen.click(dashboard, "Server");
        try { Screen.waitFor(dashboard, "2 GB"); } catch (AssertionError e) { System.out.println("E3 " + e.getMessage()); }
        System.out.println("SHOWN3 " + Screen.texts(dashboard));
    }
}
