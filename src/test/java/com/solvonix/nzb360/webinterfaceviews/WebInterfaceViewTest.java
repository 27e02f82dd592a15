package com.solvonix.nzb360.webinterfaceviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.NZBDroneView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.navigation.NavigationDrawerTest;
import com.solvonix.nzb360.settings.WebInterface;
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
import java.util.Collections;

import standins.arr.SonarrServer;

/**
 * The web interface job: a web interface added in the settings opens from the drawer and loads its
 * address in the WebView (its local address while the phone is on one of its Wi-Fi networks).
 */
@RunWith(RobolectricTestRunner.class)
public class WebInterfaceViewTest {
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private SonarrServer sonarr;

    @After
    public void stopServer() {
        // A test that fails before creating its server leaves the field null.
        if (sonarr != null) sonarr.close();
    }

    @Test
    public void drawerEntryLoadsTheConfiguredAddress() throws Exception {
        sonarr = new SonarrServer(KEY);
        WebInterface web = new WebInterface();
        web.setDisplayName("Sonarr Web");
        web.setConnectionString(sonarr.url() + "/calendar");
        WebInterfaceView view = openFromDrawer(web);
        WebView webView = view.findViewById(R.id.webview);
        // No local connection is enabled, so the remote connection string is the one loaded.
        assertEquals(sonarr.url() + "/calendar", shadowOf(webView).getLastLoadedUrl());
        // web interfaces are a paid module: without it the Go Pro screen opens on top
        Intent gate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoProView.class.getName(), gate.getComponent().getClassName());
        assertEquals("WebInterfaces", gate.getStringExtra("service"));
    }

    @Test
    public void onTheListedWifiTheLocalAddressLoads() throws Exception {
        sonarr = new SonarrServer(KEY);
        Application app = RuntimeEnvironment.getApplication();
        // Reading the connected SSID needs location permission on recent Android versions, so it
        // is granted before the Wi-Fi info is faked.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // Matches the SSID given to setLocalSSIDs below, which is what selects the local address.
        shadowOf(info).setSSID("HomeNet");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        WebInterface web = new WebInterface();
        web.setDisplayName("Sonarr Web");
        // An unreachable remote address, so the assertion can only pass if the local one was
        // chosen.
        web.setConnectionString("https://sonarr.remote.example/");
        web.setLocalConnectionEnabled(true);
        web.setLocalConnectionString(sonarr.url() + "/");
        web.setLocalSSIDs("HomeNet");
        WebInterfaceView view = openFromDrawer(web);
        WebView webView = view.findViewById(R.id.webview);
        assertEquals(sonarr.url() + "/", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void externalBrowserModeOpensTheAddressInACustomTab() throws Exception {
        sonarr = new SonarrServer(KEY);
        WebInterface web = new WebInterface();
        web.setDisplayName("Sonarr Web");
        web.setConnectionString(sonarr.url() + "/");
        web.setUseExternalBrowser(true);
        WebInterfaceView view = openFromDrawer(web);
        // the Go Pro gate comes last; before it the address went to the browser
        assertEquals(GoProView.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        Intent tab = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(sonarr.url() + "/", tab.getDataString());
        // In external-browser mode the activity still shows the interface's display name.
        java.util.List<String> shown = Screen.texts(view);
        assertTrue(shown.toString(), shown.contains("Sonarr Web"));
    }

    /** Sonarr at start and the web interface as the settings' add-web-interface screen saves it; opened from the drawer. */
    private WebInterfaceView openFromDrawer(WebInterface web) throws Exception {
        // Gives Sonarr2View a series to show, which openFromDrawer waits for before using the
        // drawer.
        sonarr.addSeries("Severance", 371980, 2022);
        Application app = RuntimeEnvironment.getApplication();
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
        // Stores the interface in the same shared-preferences form the add-web-interface screen
        // writes.
        Helpers.SaveWebInterfaceToSharedPrefs(app, Collections.singletonList(web));
        // A static flag, so it is set on every run rather than relying on state left by an earlier
        // test.
        ServerManager.refreshServicesForNavBar = true;

        Robolectric.buildActivity(StartupLauncher.class).setup();
        // Lets the launcher's delayed work run so it starts its next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent legacy = shadowOf(app).getNextStartedActivity();
        // The launcher first routes to NZBDroneView, which in turn starts Sonarr2View.
        assertEquals(NZBDroneView.class.getName(), legacy.getComponent().getClassName());
        // Robolectric does not start activities from started intents, so each one is built by hand
        // from the intent its predecessor queued.
        Robolectric.buildActivity(NZBDroneView.class, legacy).setup();
        Sonarr2View shown = Robolectric.buildActivity(Sonarr2View.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Screen.waitFor(shown, "Severance");

        // Opens the drawer through the control described as "Menu", then taps the entry labelled
        // with the interface's display name.
        NavigationDrawerTest.clickDescribed(shown, "Menu");
        Screen.click(shown, web.getDisplayName());
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(WebInterfaceView.class.getName(), open.getComponent().getClassName());
        // Setup runs onCreate, so any intents the view starts (Go Pro, browser) are already queued
        // for the caller to read.
        return Robolectric.buildActivity(WebInterfaceView.class, open).setup().get();
    }
}
