/*
 * Runs the app from StartupLauncher under Robolectric with two SonarrServer instances, one saved
 * as the local connection string and one as the primary, and checks which URL
 * GlobalSettings.NZBDRONE_IP_ADDRESS holds as the reported Wi-Fi name changes. startSonarr writes
 * the preferences and walks the launcher's started activities to Sonarr2View, joinWifi sets what
 * the shadow WifiManager reports, and each network change is followed by a CONNECTIVITY_ACTION
 * broadcast and a main-looper idle. The servers are created inside startSonarr rather than in a
 * @Before, so NetworkSwitcherNoWifiTest can drive this class on a plain instance and still close
 * them through stopServers.
 */
package com.solvonix.nzb360.helpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.NZBDroneView;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.sonarr2.Sonarr2View;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;

import standins.arr.SonarrServer;

/**
 * The network switcher job: Sonarr with local switching on talks to its local address while the
 * phone is on the listed Wi-Fi network, and the connectivity broadcast moves it to the remote
 * address once the phone is on another network.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkSwitcherTest {
    /**
     * The same key goes into the preferences and into both servers' constructors.
     */
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    /**
     * Null until startSonarr runs; each server holds one distinct series, so the title on screen
     * shows which one was loaded.
     */
    SonarrServer lan;
    SonarrServer wan;

    @After
    public void stopServers() {
        // The null checks cover a test that fails before startSonarr created the servers.
        if (lan != null) lan.close();
        if (wan != null) wan.close();
    }

    @Test
    public void listedWifiUsesTheLocalAddressAndAnotherNetworkTheRemoteOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // HomeNet is one of the names in the saved list "Office, HomeNet", so the local address is
        // expected.
        joinWifi(app, "HomeNet");
        Sonarr2View sonarr = startSonarr(app);
        Screen.waitFor(sonarr, "Severance");
        assertEquals(lan.url(), GlobalSettings.NZBDRONE_IP_ADDRESS);

        // the phone moves to another network: the system's connectivity broadcast reaches the
        // receiver the shown screen registered
        joinWifi(app, "CoffeeShop");
        // Only the receiver registered by the shown screen reacts; idle() runs it on the main
        // looper before the static address is read.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // CoffeeShop is not in the saved list, so the primary connection string is used.
        assertEquals(wan.url(), GlobalSettings.NZBDRONE_IP_ADDRESS);

        // and back home
        joinWifi(app, "HomeNet");
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(lan.url(), GlobalSettings.NZBDRONE_IP_ADDRESS);
    }

    /** Sonarr with local switching on for the listed networks, started as the startup service. */
    Sonarr2View startSonarr(Application app) throws Exception {
        lan = new SonarrServer(KEY);
        lan.addSeries("Severance", 371980, 2022);
        wan = new SonarrServer(KEY);
        wan.addSeries("Slow Horses", 400000, 2022);
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Sonarr")
                .putBoolean("nzbdrone_server_enabled_preference", true)
                .putString("nzbdrone_server_primary_connectionstring_preference", wan.url())
                .putString("nzbdrone_apikey_preference", KEY)
                .putBoolean("nzbdrone_localconnectionswitch_preference", true)
                .putString("nzbdrone_server_local_connectionstring_preference", lan.url())
                .putString("nzbdrone_server_SSID_preference", "Office, HomeNet")
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        // A static flag, so it is set again before each launch rather than relying on an earlier
        // value.
        ServerManager.refreshServicesForNavBar = true;
        // local switching asks for the location permission (the SSID is hidden without it)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        // Main looper time moves 1.5 s so the launcher's posted work runs and its next activity is
        // recorded; Robolectric records started activities without creating them, so each is built
        // from getNextStartedActivity.
        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent legacy = shadowOf(app).getNextStartedActivity();
        assertEquals(NZBDroneView.class.getName(), legacy.getComponent().getClassName());
        // Setting up NZBDroneView with the launcher's intent makes it start Sonarr2View, whose
        // intent is read next.
        Robolectric.buildActivity(NZBDroneView.class, legacy).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(Sonarr2View.class, next).setup().get();
    }

    static void joinWifi(Context context, String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        // A fresh WifiInfo per call, so each network change replaces the whole connection info.
        shadowOf(info).setSSID(ssid);
        shadowOf((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }
}
