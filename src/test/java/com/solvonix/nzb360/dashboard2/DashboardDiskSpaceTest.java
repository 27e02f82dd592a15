package com.solvonix.nzb360.dashboard2;

import android.app.Activity;

import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import standins.arr.RadarrServer;
import standins.sabnzbd.SabnzbdServer;

/** The Server tab's Disk Space card with Radarr on and Sonarr off: the disks come from Radarr. */
@RunWith(RobolectricTestRunner.class)
public class DashboardDiskSpaceTest {
    @Test
    public void diskSpaceComesFromRadarrWithSonarrOff() throws Exception {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        try (SabnzbdServer sab = new SabnzbdServer(DashboardTest.KEY); RadarrServer radarr = new RadarrServer(DashboardTest.KEY)) {
            radarr.addRootFolder("/movies");
            Activity dashboard = DashboardTest.startDashboard(sab.url(), null, radarr.url());
            Screen.click(dashboard, "Server");
            Screen.waitFor(dashboard, "/");
        }
    }
}
