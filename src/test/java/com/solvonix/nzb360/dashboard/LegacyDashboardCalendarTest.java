/*
 * Starts local Sonarr and Radarr servers, points the preferences at them with the card dashboard
 * switched off, and lets StartupLauncher open DashboardView. On the Calendar tab, today must show
 * Sonarr's Severance episode and Radarr's digital release. Selecting another day of this month
 * must then show only that day's Andor episode. The servers are closed in finally, so a failed
 * assertion still frees them.
 */
package com.solvonix.nzb360.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.time.LocalDate;

import standins.arr.RadarrServer;
import standins.arr.SonarrServer;

/** The legacy dashboard's Calendar tab: the Sonarr and Radarr servers' upcoming items, by day. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LegacyDashboardCalendarTest {
    static final String KEY = "0123456789abcdef0123456789abcdef";

    @Test
    public void calendarTabShowsTheServersItemsByDay() throws Exception {
        SonarrServer sonarr = new SonarrServer(KEY);
        int series = sonarr.addSeries("Severance", 371980, 2022).get("id").getAsInt();
        sonarr.addEpisode(series, 2, 1, "Hello, Ms. Cobel", LocalDate.now() + "T12:00:00Z");
        // another day of this month (not in the grid's days of other months)
        LocalDate other = LocalDate.now().withDayOfMonth(LocalDate.now().getDayOfMonth() == 10 ? 12 : 10);
        int andor = sonarr.addSeries("Andor", 393189, 2022).get("id").getAsInt();
        sonarr.addEpisode(andor, 2, 3, "Harvest", other + "T12:00:00Z");
        RadarrServer radarr = new RadarrServer(KEY);
        // A digital release dated today puts the movie on today's calendar next to the episode.
        radarr.addMovie("Project Hail Mary", 687163, 2026).addProperty("digitalRelease", LocalDate.now() + "T12:00:00Z");
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Both services are enabled with their URLs and the shared key; commit stores them
            // synchronously before the launcher runs.
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putBoolean("isFirstLoad", false)
                    .putBoolean("general_showwhatsnew_preference", false)
                    .putString("general_defaultservice_preference", "-1")
                    .putString("general_defaultservice_service_name_preference", "Dashboard")
                    .putBoolean("dashboard_enabledashboard2_preference", false)
                    .putBoolean("nzbdrone_server_enabled_preference", true)
                    .putString("nzbdrone_server_primary_connectionstring_preference", sonarr.url())
                    .putString("nzbdrone_apikey_preference", KEY)
                    .putBoolean("radarr_server_enabled_preference", true)
                    .putString("radarr_server_primary_connectionstring_preference", radarr.url())
                    .putString("radarr_apikey_preference", KEY)
                    .commit();
            app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
            ServerManager.refreshServicesForNavBar = true;

            Robolectric.buildActivity(StartupLauncher.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            Intent start = shadowOf(app).getNextStartedActivity();
            assertEquals(DashboardView.class.getName(), start.getComponent().getClassName());
            DashboardView dashboard = Robolectric.buildActivity(DashboardView.class, start).setup().get();

            Screen.click(dashboard, "Calendar");
            // today: Sonarr's episode and Radarr's digital release
            Screen.waitFor(dashboard, "Severance");
            Screen.waitFor(dashboard, "Project Hail Mary");
            // Andor's episode is on the other day, so today's list must not contain it.
            assertFalse(Screen.texts(dashboard).contains("Andor"));
            // another day: that day's episode only
            Screen.click(dashboard, String.valueOf(other.getDayOfMonth()));
            Screen.waitFor(dashboard, "Andor");
            // The row reads season, an x, the episode padded to two digits, two spaces, a bullet,
            // two spaces and the title, so season 2 episode 3 gives "2x03  •  Harvest".
            assertTrue(Screen.texts(dashboard).contains("2x03  •  Harvest"));
            assertFalse(Screen.texts(dashboard).contains("Severance"));
            assertFalse(Screen.texts(dashboard).contains("Project Hail Mary"));
        } finally {
            // Closed even when an assertion fails.
            sonarr.close();
            radarr.close();
        }
    }
}
