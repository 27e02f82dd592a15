package com.solvonix.nzb360.dashboard2;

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
import android.view.ViewGroup;

import androidx.compose.ui.layout.LayoutInfo;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import standins.arr.RadarrServer;
import standins.arr.SonarrServer;
import standins.sabnzbd.SabnzbdServer;

/**
 * The dashboard job: the Dashboard chosen as the startup service opens the card dashboard, whose
 * Movies, TV Shows and Server tabs show what the configured Radarr, Sonarr and SABnzbd hold.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    static final String KEY = "0123456789abcdef0123456789abcdef";
    private SabnzbdServer sab;
    private SonarrServer sonarr;
    private RadarrServer radarr;

    @Before
    public void startServers() throws Exception {
        // frames come one per 16 ms of looper time (the cards' loading shimmer asks for one every frame)
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        sab = new SabnzbdServer(KEY);
        SabnzbdServer.Job done = sab.addJob("Arrival.2016.1080p.BluRay", "movies", 0, 2048, null);
        sab.queue.remove(done);
        done.mbleft = 0;
        done.status = "Completed";
        done.completed = System.currentTimeMillis() / 1000;
        sab.history.add(done);

        sonarr = new SonarrServer(KEY);
        sonarr.addRootFolder("/tv");
        int series = sonarr.addSeries("Severance", 371980, 2022).get("id").getAsInt();
        int pilot = sonarr.addEpisode(series, 1, 1, "Good News About Hell", "2022-02-18T02:00:00Z").get("id").getAsInt();
        sonarr.addEpisodeFile(pilot, "Severance.S01E01.mkv", 1_500_000_000L, "HDTV-1080p");
        sonarr.addHistory("downloadFolderImported", pilot, "Severance.S01E01.1080p", "HDTV-1080p");
        sonarr.addEpisode(series, 2, 1, "Hello, Ms. Cobel", LocalDate.now().plusDays(2) + "T02:00:00Z");

        radarr = new RadarrServer(KEY);
        radarr.addRootFolder("/movies");
        int arrival = radarr.addMovie("Arrival", 329865, 2016).get("id").getAsInt();
        radarr.addMovieFile(arrival, "Arrival.2016.1080p.mkv", 8_000_000_000L, "Bluray-1080p");
        radarr.addHistory("downloadFolderImported", arrival, "Arrival.2016.1080p.BluRay", "Bluray-1080p");
        radarr.addMovie("Project Hail Mary", 687163, 2026).addProperty("digitalRelease", LocalDate.now().plusDays(10) + "T00:00:00Z");
    }

    @After
    public void stopServers() {
        sab.close();
        sonarr.close();
        radarr.close();
    }

    @Test
    public void dashboardAsStartupServiceShowsTheServicesCards() throws Exception {
        Activity dashboard = startDashboard(sab.url(), sonarr.url(), radarr.url());
        // Movies: Radarr's upcoming monitored movie and its last import
        Screen.waitFor(dashboard, "Project Hail Mary");
        Screen.waitFor(dashboard, "Arrival");
        Screen.click(dashboard, "TV Shows");
        // Sonarr's last imported episode (looked up by id) and the next one on its calendar
        Screen.waitFor(dashboard, "1x1 · Good News About Hell");
        Screen.waitFor(dashboard, "2x1 · Hello, Ms. Cobel");
        assertTrue(Screen.texts(dashboard).contains("Severance"));
        // the download history card shows its wavy bar (material3-expressive) while SABnzbd's history
        // is on its way: the stand-in holds its answers while this thread holds it
        synchronized (sab) {
            Screen.click(dashboard, "Server");
            List<IntSize> bars = List.of();
            for (int i = 0; i < 50 && bars.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                bars = wavyBars(dashboard.getWindow().getDecorView());
            }
            assertEquals("one wavy bar while the history loads", 1, bars.size());
            assertTrue("the wavy bar is laid out", bars.get(0).height() > 0);
        }
        // SABnzbd's download statistics: the 2 GB job it finished today, and the bar gone
        Screen.waitFor(dashboard, "2 GB in last 2 weeks");
        assertEquals(List.of(), wavyBars(dashboard.getWindow().getDecorView()));
        // Disk Space: the disk holding Sonarr's and Radarr's root folders (/tv and /movies are not made: the root file system)
        Screen.waitFor(dashboard, "/");
        assertTrue(Screen.texts(dashboard).stream().anyMatch(text -> text.endsWith(" free")));
    }

    /** The sizes (px) of the placed indeterminate progress bars that are wide and flat: the wavy bar (spinners are square). */
    static List<IntSize> wavyBars(View view) {
        List<IntSize> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), false, true)) {
                Object range = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getProgressBarRangeInfo(), () -> null);
                LayoutInfo layout = node.getLayoutInfo();
                if (ProgressBarRangeInfo.Companion.getIndeterminate().equals(range) && layout.isPlaced() && layout.getWidth() > 3 * layout.getHeight()) {
                    out.add(new IntSize(layout.getWidth(), layout.getHeight()));
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(wavyBars(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** A bar's laid-out width and height in px. */
    record IntSize(int width, int height) { }

    /** The card dashboard that startDashboard opened last. */
    static ActivityController<Dashboard2View> lastDashboard;

    /** Seeds the settings as the settings screens write them and follows the startup to the card dashboard. */
    static Activity startDashboard(String sabUrl, String sonarrUrl, String radarrUrl) {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Dashboard")
                .putBoolean("server_enabled_preference", true)
                .putString("sabnzbd_server_primary_connectionstring_preference", sabUrl)
                .putString("sabapi_preference", KEY)
                .putBoolean("nzbdrone_server_enabled_preference", sonarrUrl != null)
                .putString("nzbdrone_server_primary_connectionstring_preference", sonarrUrl)
                .putString("nzbdrone_apikey_preference", KEY)
                .putBoolean("radarr_server_enabled_preference", true)
                .putString("radarr_server_primary_connectionstring_preference", radarrUrl)
                .putString("radarr_apikey_preference", KEY)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        // as the settings screens do after a service is switched on: the drawer's service list is built anew
        ServerManager.refreshServicesForNavBar = true;

        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent legacy = shadowOf(app).getNextStartedActivity();
        assertEquals(DashboardView.class.getName(), legacy.getComponent().getClassName());
        // the legacy dashboard hands over to the card dashboard (dashboard_enabledashboard2_preference defaults to on)
        Robolectric.buildActivity(DashboardView.class, legacy).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Dashboard2View.class.getName(), next.getComponent().getClassName());
        lastDashboard = Robolectric.buildActivity(Dashboard2View.class, next).setup();
        return lastDashboard.get();
    }
}
