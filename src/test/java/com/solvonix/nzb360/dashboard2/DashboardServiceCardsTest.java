package com.solvonix.nzb360.dashboard2;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.solvonix.nzb360.dashboard2.data.CardType;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;
import com.solvonix.nzb360.dashboard2.data.DashboardCardInflator;
import com.solvonix.nzb360.dashboard2.data.DashboardCardInflatorKt;
import com.solvonix.nzb360.dashboard2.data.DashboardTab;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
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
import standins.tracearr.TracearrServer;
import standins.unraid.UnraidServer;

/**
 * The card dashboard's Unraid summary, Unraid network and Tracearr streams cards on the Server tab
 * (as the dashboard saves its tabs) show the Unraid and Tracearr stand-ins' data (both paid modules,
 * paid by the test's own call).
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardServiceCardsTest {
    static final String KEY = DashboardTest.KEY;

    @Test
    public void unraidAndTracearrCardsShowTheirServersData() throws Exception {
        // Paused frames come one per 16 ms of looper time, as in DashboardTest.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        UnraidServer unraid = new UnraidServer(KEY);
        // "Basement" is the name the summary card is later waited for by.
        unraid.name = "Basement";
        unraid.addDisk("disk1", 4_000_000_000L, 1_000_000_000L, 34);
        // This key must match tracearr_apikey_preference below, which repeats it.
        TracearrServer tracearr = new TracearrServer("trr_pub_0123456789abcdef");
        // The two durations are in ms: 116 minutes and 30 minutes.
        tracearr.addStream(tracearr.addUser("alice"), "Arrival", 2016, "Plex Web", 116 * 60_000L, 30 * 60_000);
        // Try-with-resources closes only these three servers; Unraid and Tracearr are closed in
        // finally.
        try (SabnzbdServer sab = new SabnzbdServer(KEY); SonarrServer sonarr = new SonarrServer(KEY); RadarrServer radarr = new RadarrServer(KEY)) {
            Application app = RuntimeEnvironment.getApplication();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
            prefs.edit().putBoolean("unraid_server_enabled_preference", true)
                    .putString("unraid_server_primary_connectionstring_preference", unraid.url())
                    .putString("unraid_apikey_preference", KEY)
                    .putBoolean("tracearr_server_enabled_preference", true)
                    .putString("tracearr_server_primary_connectionstring_preference", tracearr.url())
                    .putString("tracearr_apikey_preference", "trr_pub_0123456789abcdef").commit();
            // Unraid and Tracearr are paid modules, so the test marks the all-access subscription
            // as cached.
            NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);
            List<DashboardTab> tabs = new ArrayList<>(DashboardCardInflatorKt.getDefaultDashboardTabs(true));
            DashboardTab server = tabs.get(3);
            // A fresh list, so the Server tab holds only these three cards, in this order.
            List<DashboardCard> cards = new ArrayList<>();
            cards.add(new DashboardCard(null, CardType.UnraidSummary, null, new DashboardCardData.UnraidSummary()));
            cards.add(new DashboardCard(null, CardType.UnraidNetwork, null, new DashboardCardData.UnraidNetwork()));
            cards.add(new DashboardCard(null, CardType.TracearrStreams, null, new DashboardCardData.TracearrStreams()));
            // The copy keeps the tab's id, name, icon, accent colour and hideTopBar, replaces its
            // cards and passes false as the sixth argument.
            tabs.set(3, server.copy(server.getId(), server.getName(), server.getIcon(), cards, server.getAccentColor(), false, server.getHideTopBar()));
            // The tabs are saved in the dashboard's own format, so the dashboard loads them on
            // start.
            DashboardCardInflator.SaveDashboardTabToPreferences(prefs, tabs);

            Activity dashboard = DashboardTest.startDashboard(sab.url(), sonarr.url(), radarr.url());
            Screen.click(dashboard, "Server");
            Screen.waitFor(dashboard, "Basement");
            Screen.waitFor(dashboard, "Memory");
            Screen.waitFor(dashboard, "Live Network");
            Screen.waitFor(dashboard, "64.0 KB/s");  // eth0's rates (its only interface)
            Screen.waitFor(dashboard, "1 Active Stream");
            Screen.waitFor(dashboard, "Arrival");
            // alice has no avatar: her initials show, not an image from a link ending in "null"
            assertTrue(Screen.texts(dashboard).toString(), Screen.texts(dashboard).contains("AL"));
            assertTrue(unraid.operations.toString(), !unraid.operations.isEmpty());
        } finally {
            // These two servers were built outside the try, so they are closed here even when an
            // assertion fails.
            unraid.close();
            tracearr.close();
        }
    }
}
