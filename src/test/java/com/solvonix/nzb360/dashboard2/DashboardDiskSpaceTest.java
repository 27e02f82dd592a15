package com.solvonix.nzb360.dashboard2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import standins.arr.RadarrServer;
import standins.sabnzbd.SabnzbdServer;

/** The Server tab's Disk Space card with Radarr on and Sonarr off: the disks come from Radarr, or its error shows. */
@RunWith(RobolectricTestRunner.class)
public class DashboardDiskSpaceTest {
    private SabnzbdServer sab;
    private RadarrServer radarr;

    @Before
    public void startServers() throws Exception {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        sab = new SabnzbdServer(DashboardTest.KEY);
        radarr = new RadarrServer(DashboardTest.KEY);
        radarr.addRootFolder("/movies");
    }

    @After
    public void stop() {
        // the dashboard closed and its last frames run, so no Compose dispatch is left pending for the next test
        DashboardTest.lastDashboard.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        sab.close();
        radarr.close();
    }

    @Test
    public void diskSpaceComesFromRadarrWithSonarrOff() throws Exception {
        Activity dashboard = DashboardTest.startDashboard(sab.url(), null, radarr.url());
        Screen.click(dashboard, "Server");
        Screen.waitFor(dashboard, "/");
    }

    @Test
    public void radarrDownWithSonarrOffShowsTheDiskSpaceError() throws Exception {
        String gone = radarr.url();
        radarr.close();
        Activity dashboard = DashboardTest.startDashboard(sab.url(), null, gone);
        Screen.click(dashboard, "Server");
        Screen.waitFor(dashboard, "Could not load disk space");
    }
}
