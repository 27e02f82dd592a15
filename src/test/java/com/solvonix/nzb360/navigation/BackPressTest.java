/*
 * Starts the app with only Sonarr enabled and follows StartupLauncher's start of NZBDroneView on
 * to Sonarr2View. Once the series list shows, it sends back twice through the activity's
 * OnBackPressedDispatcher: the first press must select the START panel and leave the activity
 * running, and the second must finish it.
 */
package com.solvonix.nzb360.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.NZBDroneView;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.sonarr2.Sonarr2View;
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
 * Back on a service screen: the screen's fragment declines it, so the drawer opens; back in the
 * drawer leaves the app (NZB360Activity.handleBackPressed).
 */
@RunWith(RobolectricTestRunner.class)
public class BackPressTest {
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    /**
     * Created inside the test, so stopServer() sees null if the test fails before that point.
     */
    private SonarrServer home;

    @After
    public void stopServer() {
        if (home != null) home.close();
    }

    @Test
    public void backOpensTheDrawerAndBackInTheDrawerLeaves() throws Exception {
        home = new SonarrServer(KEY);
        // One series, so the list has a title to wait for.
        home.addSeries("Severance", 371980, 2022);
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Sonarr")
                .putBoolean("nzbdrone_server_enabled_preference", true)
                .putString("nzbdrone_server_primary_connectionstring_preference", home.url())
                .putString("nzbdrone_apikey_preference", KEY)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        ServerManager.refreshServicesForNavBar = true;
        Robolectric.buildActivity(StartupLauncher.class).setup();
        // Advances the main looper 1.5 s so the launcher's start of NZBDroneView is queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Robolectric.buildActivity(NZBDroneView.class, shadowOf(app).getNextStartedActivity()).setup();
        // NZBDroneView's setup started Sonarr2View; its intent is popped next.
        Sonarr2View sonarr = Robolectric.buildActivity(Sonarr2View.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Screen.waitFor(sonarr, "Severance");

        // Sent through the dispatcher, as a system back is, so the screen's registered callbacks
        // see it first.
        sonarr.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(OverlappingPanelsLayout.Panel.START, sonarr.overlapping_panels.getSelectedPanel());
        // Only the panel moved; the activity is still running.
        assertFalse(sonarr.isFinishing());
        sonarr.getOnBackPressedDispatcher().onBackPressed();
        // With the drawer already open, back leaves the screen.
        assertTrue(sonarr.isFinishing());
    }

}
