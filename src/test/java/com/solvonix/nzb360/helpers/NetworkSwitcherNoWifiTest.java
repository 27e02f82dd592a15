package com.solvonix.nzb360.helpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiManager;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.sonarr2.Sonarr2View;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * The network switcher without Wi-Fi: Sonarr uses its remote address. A class of its own (its own
 * JVM): the Sonarr screen keeps the series it last loaded in memory, which another run's screen
 * would show first.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkSwitcherNoWifiTest {
    private final NetworkSwitcherTest run = new NetworkSwitcherTest();

    @After
    public void stopServers() {
        run.stopServers();
    }

    @Test
    public void withoutWifiTheRemoteAddressIsUsed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Wi-Fi off: the system reports a connection without a network name
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(false);
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance());
        Sonarr2View sonarr = run.startSonarr(app);
        Screen.waitFor(sonarr, "Slow Horses");
        assertEquals(run.wan.url(), GlobalSettings.NZBDRONE_IP_ADDRESS);
    }

}
