package com.solvonix.nzb360.sonarr2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.List;

import standins.arr.SonarrServer;

/** The Sonarr Upcoming tab: the library's Upcoming tab lists the episodes airing from today to six days later. */
@RunWith(RobolectricTestRunner.class)
public class Sonarr2UpcomingTabTest {
    private SonarrServer server;
    private String comingDay;

    @Before
    public void startServer() throws Exception {
        server = SonarrStandIn.start();
        ZonedDateTime noon = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault());
        // the coming one airs three days from today, the later one after the window, the other two days ago
        ZonedDateTime coming = noon.plusDays(3);
        comingDay = coming.toLocalDate().toString();
        int severance = server.addSeries("Severance", 371980, 2022).get("id").getAsInt();
        server.addEpisode(severance, 2, 1, "Hello, Ms. Cobel", coming.toInstant().toString());
        server.addEpisode(severance, 1, 9, "The We We Are", noon.minusDays(2).toInstant().toString());
        int andor = server.addSeries("Andor", 393189, 2022).get("id").getAsInt();
        server.addEpisode(andor, 2, 1, "One Year Later", noon.plusDays(10).toInstant().toString());
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void upcomingTabListsOnlyTheEpisodeAiringInTheComingDays() throws Exception {
        Activity sonarr = SonarrStandIn.startSonarr(server).get();
        Screen.waitFor(sonarr, "Andor");

        // the Upcoming tab shows the series airing within the window, not the one airing later
        Screen.click(sonarr, "Upcoming");
        Screen.waitUntil(() -> !Screen.texts(sonarr).contains("Andor") && Screen.texts(sonarr).contains("Severance"));

        // opened, the series lists its coming episode with its air day, not the one already aired
        Screen.click(sonarr, "Severance");
        Screen.waitFor(sonarr, "S02E01 · Hello, Ms. Cobel");
        List<String> shown = Screen.texts(sonarr);
        assertTrue(shown.toString(), shown.contains(comingDay + " • Upcoming"));
        assertFalse(shown.toString(), shown.contains("S01E09 · The We We Are"));
    }
}
