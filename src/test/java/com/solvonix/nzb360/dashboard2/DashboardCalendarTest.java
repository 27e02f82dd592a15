/*
 * Puts one Severance episode and one Project Hail Mary digital release on today and an Andor
 * episode on another day of this month. It then checks that the Calendar tab lists only today's
 * items until the other day is tapped, after which only Andor's episode shows.
 */
package com.solvonix.nzb360.dashboard2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.time.LocalDate;

import standins.arr.RadarrServer;
import standins.arr.SonarrServer;
import standins.sabnzbd.SabnzbdServer;

/** The card dashboard's Calendar tab: the Sonarr and Radarr servers' upcoming items, by day. */
@RunWith(RobolectricTestRunner.class)
public class DashboardCalendarTest {
    static final String KEY = DashboardTest.KEY;

    @Test
    public void calendarTabShowsTheServersUpcomingItemsByDay() throws Exception {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        SabnzbdServer sab = new SabnzbdServer(KEY);
        SonarrServer sonarr = new SonarrServer(KEY);
        int series = sonarr.addSeries("Severance", 371980, 2022).get("id").getAsInt();
        sonarr.addEpisode(series, 2, 1, "Hello, Ms. Cobel", LocalDate.now() + "T12:00:00Z");
        // another day of this month (not in the grid's days of other months)
        LocalDate other = LocalDate.now().withDayOfMonth(LocalDate.now().getDayOfMonth() == 10 ? 12 : 10);
        int andor = sonarr.addSeries("Andor", 393189, 2022).get("id").getAsInt();
        sonarr.addEpisode(andor, 2, 3, "Harvest", other + "T12:00:00Z");
        RadarrServer radarr = new RadarrServer(KEY);
        // The movie's date is set by adding a digitalRelease property to the JSON object that
        // addMovie returns.
        radarr.addMovie("Project Hail Mary", 687163, 2026).addProperty("digitalRelease", LocalDate.now() + "T12:00:00Z");
        try {
            Activity dashboard = DashboardTest.startDashboard(sab.url(), sonarr.url(), radarr.url());
            Screen.click(dashboard, "Calendar");
            Screen.waitFor(dashboard, "Universal Calendar");
            Screen.waitFor(dashboard, "Severance");
            Screen.waitFor(dashboard, "Project Hail Mary");
            assertFalse(Screen.texts(dashboard).contains("Andor"));
            // another day's items: Sonarr's episode of that day only
            Screen.click(dashboard, String.valueOf(other.getDayOfMonth()));
            Screen.waitFor(dashboard, "Andor");
            // Season 2, episode 3 and the title Harvest show as 2x03  •  Harvest, with two spaces
            // on each side of the dot.
            assertTrue(Screen.texts(dashboard).stream().anyMatch(t -> t.contains("2x03  •  Harvest")));
            assertFalse(Screen.texts(dashboard).contains("Severance"));
            assertFalse(Screen.texts(dashboard).contains("Project Hail Mary"));
        } finally {
            sab.close();
            sonarr.close();
            radarr.close();
        }
    }
}
