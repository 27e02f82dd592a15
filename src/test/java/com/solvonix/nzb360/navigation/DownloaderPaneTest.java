/*
 * Starts the app on Sonarr with one series whose only episode has a queued download, opens that
 * series from the list, and on Sonarr2SeriesDetailView clicks the "1 in download queue" entry. The
 * click must select the END panel of the detail screen's overlapping_panels. It must also show the
 * pane's offer to enable a client, since no downloader preference is written.
 */
package com.solvonix.nzb360.navigation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.NZBDroneView;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.sonarr2.Sonarr2View;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import standins.arr.SonarrServer;

/**
 * A series' detail screen opens the downloader pane (DownloaderFragmentHost in its end panel) for
 * the series' queued download; the pane was missing, so an empty panel slid in. In its own class
 * (its own JVM): the Compose screens do not recompose after another test's in the same JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloaderPaneTest {
    /**
     * Sonarr's API key, given to the server and saved as the preference.
     */
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    /**
     * Created inside the test; stopServer() skips it while it is still null.
     */
    private SonarrServer sonarr;

    @After
    public void stopServer() {
        if (sonarr != null) sonarr.close();
    }

    @Test
    public void seriesDetailOpensTheDownloaderPaneForItsQueue() throws Exception {
        sonarr = new SonarrServer(KEY);
        int series = sonarr.addSeries("Severance", 371980, 2022).get("id").getAsInt();
        int episode = sonarr.addEpisode(series, 1, 1, "Good News About Hell", "2022-02-18T02:00:00Z").get("id").getAsInt();
        // The single queue item for the episode, behind the detail screen's "1 in download queue"
        // count.
        sonarr.addQueueItem(episode, "Severance.S01E01.1080p.WEB.h264", "WEBDL-1080p", 2_000_000_000L, 500_000_000L, "downloading");
        Application app = RuntimeEnvironment.getApplication();
        // Only Sonarr is enabled; no downloader preferences are written.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Sonarr")
                .putBoolean("nzbdrone_server_enabled_preference", true)
                .putString("nzbdrone_server_primary_connectionstring_preference", sonarr.url())
                .putString("nzbdrone_apikey_preference", KEY)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        ServerManager.refreshServicesForNavBar = true;
        Robolectric.buildActivity(StartupLauncher.class).setup();
        // Advances the main looper 1.5 s for the launcher's start of NZBDroneView, which in turn
        // starts Sonarr2View.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Robolectric.buildActivity(NZBDroneView.class, shadowOf(app).getNextStartedActivity()).setup();
        Sonarr2View list = Robolectric.buildActivity(Sonarr2View.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Screen.waitFor(list, "Severance");
        // Clicking the title starts the detail screen; idling queues that start so it can be
        // popped.
        Screen.click(list, "Severance");
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(app).getNextStartedActivity();
        Sonarr2SeriesDetailView detail = Robolectric.buildActivity(Sonarr2SeriesDetailView.class, open).setup().get();
        // Waits for the count to arrive from the queue before clicking it.
        Screen.waitFor(detail, "1 in download queue");

        Screen.click(detail, "1 in download queue");
        // 300 ms of Robolectric time for the panel to open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(OverlappingPanelsLayout.Panel.END, detail.overlapping_panels.getSelectedPanel());
        // no download client is set up: the pane offers to enable one
        Screen.waitFor(detail, "Enable a client");
    }
}
