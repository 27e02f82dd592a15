package com.solvonix.nzb360.dashboard2;

import android.app.Activity;
import android.preference.PreferenceManager;

import com.solvonix.nzb360.dashboard2.data.CardType;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;
import com.solvonix.nzb360.dashboard2.data.DashboardCardInflator;
import com.solvonix.nzb360.dashboard2.data.DashboardCardInflatorKt;
import com.solvonix.nzb360.dashboard2.data.DashboardTab;
import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standins.arr.RadarrServer;
import standins.arr.SonarrServer;
import standins.sabnzbd.SabnzbdServer;

/**
 * The dashboard with one service's server down (a closed port refuses at once): its cards show
 * their error state and the other services' cards their data; so does a Docker containers card
 * whose Unraid server is down. (Its own class: Compose's global snapshot state starts once per JVM,
 * and DashboardTest's screen would be the one it serves.)
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardServerDownTest {

    @Test
    public void aServiceWhoseServerIsDownShowsItsErrorStateAndTheOthersTheirData() throws Exception {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        RadarrServer radarr = new RadarrServer(DashboardTest.KEY);
        String gone = radarr.url();
        radarr.close();
        try (SabnzbdServer sab = new SabnzbdServer(DashboardTest.KEY); SonarrServer sonarr = new SonarrServer(DashboardTest.KEY)) {
            int series = sonarr.addSeries("Severance", 371980, 2022).get("id").getAsInt();
            int pilot = sonarr.addEpisode(series, 1, 1, "Good News About Hell", "2022-02-18T02:00:00Z").get("id").getAsInt();
            sonarr.addEpisodeFile(pilot, "Severance.S01E01.mkv", 1_500_000_000L, "HDTV-1080p");
            sonarr.addHistory("downloadFolderImported", pilot, "Severance.S01E01.1080p", "HDTV-1080p");

            // Unraid's server is down too, and the Server tab starts with a Docker containers card (as the dashboard saves its tabs)
            android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
            prefs.edit().putBoolean("unraid_server_enabled_preference", true).putString("unraid_server_primary_connectionstring_preference", gone)
                    .putString("unraid_apikey_preference", DashboardTest.KEY).commit();
            List<DashboardTab> tabs = new ArrayList<>(DashboardCardInflatorKt.getDefaultDashboardTabs(true));
            DashboardTab server = tabs.get(3);
            List<DashboardCard> cards = new ArrayList<>(server.getCards());
            cards.add(0, new DashboardCard(null, CardType.DockerContainers, null, new DashboardCardData.DockerContainers()));
            tabs.set(3, server.copy(server.getId(), server.getName(), server.getIcon(), cards, server.getAccentColor(), false, server.getHideTopBar()));
            DashboardCardInflator.SaveDashboardTabToPreferences(prefs, tabs);

            Activity dashboard = DashboardTest.startDashboard(sab.url(), sonarr.url(), gone);
            // Radarr's recently downloaded card: its history could not be read
            Screen.waitFor(dashboard, "Error loading content");
            Screen.click(dashboard, "TV Shows");
            Screen.waitFor(dashboard, "1x1 · Good News About Hell");
            Screen.click(dashboard, "Server");
            Screen.waitFor(dashboard, "Error loading containers. Ensure Unraid is enabled and connecting successfully.");
        }
    }
}
