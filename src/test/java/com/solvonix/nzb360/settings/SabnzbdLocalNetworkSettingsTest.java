/*
 * Takes the app from seeded preferences, through the drawer's Settings entry, into the SABnzbd
 * settings screen, and checks its connection test against two local SabnzbdServer instances. One
 * instance is saved as the primary address and one as the local address. A faked Wi-Fi connection
 * supplies the SSID that is later typed into the settings. Robolectric's main looper is stepped by
 * hand, and next picks up each activity the app starts, so screens must be followed in the order
 * the app launches them.
 */
package com.solvonix.nzb360.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.solvonix.nzb360.PreferencesView;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.sabnzbd.SABnzbdFragmentView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;

import standins.sabnzbd.SabnzbdServer;

/**
 * SABnzbd's local network set in its connection settings: with local switching on and the phone on
 * the Wi-Fi network entered there, the connection test reaches the local address; a wrong API key
 * entered there fails it.
 */
@RunWith(RobolectricTestRunner.class)
public class SabnzbdLocalNetworkSettingsTest {
    /**
     * Both servers and the saved API key use this one value, so only the key typed later makes a
     * request fail.
     */
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    /**
     * Saved as the local connection string; reached only while local switching applies.
     */
    private SabnzbdServer lan;
    /**
     * Saved as the primary connection string.
     */
    private SabnzbdServer wan;

    /**
     * Each server is closed only if it was created, so a test that fails before building both
     * still tears down.
     */
    @After
    public void stopServers() {
        if (lan != null) lan.close();
        if (wan != null) wan.close();
    }

    @Test
    public void theWifiNetworkEnteredInSabnzbdSettingsSwitchesToTheLocalAddress() throws Exception {
        lan = new SabnzbdServer(KEY);
        wan = new SabnzbdServer(KEY);
        Application app = RuntimeEnvironment.getApplication();
        // Skips first-load and what's-new, makes SABnzbd the enabled startup service, and turns
        // local switching on with lan as the local address.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "SABnzbd")
                .putBoolean("server_enabled_preference", true)
                .putString("sabnzbd_server_primary_connectionstring_preference", wan.url())
                .putString("sabapi_preference", KEY)
                .putBoolean("sabnzbd_localconnectionswitch_preference", true)
                .putString("sabnzbd_server_local_connectionstring_preference", lan.url())
                .commit();
        // The first-load flag is written to the nzb360prefs file as well as to the default
        // preferences.
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        // Static flag telling the app to rebuild the drawer's service list from the preferences
        // just written.
        ServerManager.refreshServicesForNavBar = true;
        // Android exposes the connected SSID only to apps holding location permission, so it is
        // granted before the Wi-Fi state is faked.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("HomeNet");
        // The shadow WifiManager now reports HomeNet, the SSID typed into the settings below.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);

        Robolectric.buildActivity(StartupLauncher.class).setup();
        // 1.5 s of looper time lets startup launch the startup service's screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Activity sab = next(app, SABnzbdFragmentView.class);
        Screen.waitFor(sab, "The queue is empty");
        Screen.clickDescribed(sab, "Menu");
        Screen.waitFor(sab, "Settings");
        Screen.click(sab, "Settings");
        Activity hub = next(app, SettingsLauncherView.class);
        Screen.waitFor(hub, "Add a service");
        SettingsTest.clickLast(hub, "SABnzbd"); // the services list's row (the startup service row shows it first)
        Activity settings = next(app, PreferencesView.class);
        Screen.waitFor(settings, "SABnzbd Settings");

        // HomeNet matches the faked connection, so the test request goes to lan and the screen
        // names the local address.
        SettingsTest.enter(settings, "Local Network SSID", "HomeNet");
        Screen.click(settings, "Test Connection");
        Screen.waitFor(settings, "Connected to local address");

        // a wrong key: the server refuses it, and the test says so
        SettingsTest.enter(settings, "API Key", "wrong");
        // Both servers expect KEY, so the changed key is refused with a 401 and the screen reports
        // it.
        Screen.click(settings, "Test Connection");
        Screen.waitFor(settings, "Authentication failed (401)");
    }

    /**
     * Idles 500 ms, takes the next intent the application started, asserts its target class, and
     * builds and sets up that activity; a null intent throws on getComponent.
     */
    private static Activity next(Application app, Class<? extends Activity> expected) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the drawer closes before the start
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
