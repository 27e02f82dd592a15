/*
 * Opens both side panels of the card dashboard. The end panel must show the job added to the
 * SabnzbdServer, and the start panel must launch NZBDroneView for Sonarr and then switch to the
 * Work profile. Two profiles are written to the servers preferences before the dashboard starts,
 * so the drawer has one to switch to.
 */
package com.solvonix.nzb360.dashboard2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.NZBDroneView;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import standins.arr.RadarrServer;
import standins.arr.SonarrServer;
import standins.sabnzbd.SabnzbdServer;

/**
 * The card dashboard's side panels: the downloader pane shows SABnzbd's queue, and the drawer opens
 * another service and switches the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardDrawerTest {
    private SabnzbdServer sab;
    private SonarrServer sonarr;
    private RadarrServer radarr;

    @Before
    public void startServers() throws Exception {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        sab = new SabnzbdServer(DashboardTest.KEY);
        sab.addJob("Ubuntu.24.04.Desktop", "*", 0, 5800, "");
        sonarr = new SonarrServer(DashboardTest.KEY);
        radarr = new RadarrServer(DashboardTest.KEY);
    }

    @After
    public void stopServers() {
        sab.close();
        sonarr.close();
        radarr.close();
    }

    @Test
    public void thePaneShowsTheQueueAndTheDrawerOpensAServiceAndAProfile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the profiles are in place before the dashboard starts.
        // The 001 prefix of 001Work is what the last assert expects GlobalSettings.PreferenceFile
        // to hold after Work is chosen.
        app.getSharedPreferences("servers", Context.MODE_PRIVATE).edit()
                .putStringSet("servers", new HashSet<>(Arrays.asList("000Default*", "001Work"))).commit();
        Activity dashboard = DashboardTest.startDashboard(sab.url(), sonarr.url(), radarr.url());
        // The panels are reached through NZB360Activity's overlapping_panels field, so the cast
        // requires the dashboard to be that type.
        OverlappingPanelsLayout panels = ((NZB360Activity) dashboard).overlapping_panels;

        panels.openEndPanel(false);
        Screen.waitFor(dashboard, "Ubuntu.24.04.Desktop");
        panels.closePanels(false);

        panels.openStartPanel(false);
        Screen.waitFor(dashboard, "Sonarr");
        Screen.click(dashboard, "Sonarr");
        // Robolectric records the started activity rather than running it; half a second of looper
        // time lets the tap's launch happen before the intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NZBDroneView.class.getName(), next.getComponent().getClassName());

        panels.openStartPanel(false);
        // The current profile, Default, is tapped first, and then Work.
        Screen.click(dashboard, "Default");
        Screen.click(dashboard, "Work");
        assertEquals("001", GlobalSettings.PreferenceFile);
    }
}
