package com.solvonix.nzb360.nzbdroneviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standins.arr.SonarrServer;

/** The classic Sonarr screens: a series' season opens NzbDroneShowSeasonDetailView with its episodes; an episode's bookmark unmonitors it on the server. */
@RunWith(RobolectricTestRunner.class)
public class SonarrClassicSeasonDetailTest {
    private SonarrServer server;
    /**
     * Episode ids come from the server's records so the test can later read each episode's
     * "monitored" flag by id.
     */
    private int pilotId, halfLoopId;

    @Before
    public void startServer() throws Exception {
        server = new SonarrServer(SonarrClassic.KEY);
        server.addRootFolder("/tv");
        server.addQualityProfile("HD-1080p", "HDTV-1080p");
        int severance = server.addSeries("Severance", 371980, 2022).get("id").getAsInt();
        pilotId = server.addEpisode(severance, 1, 1, "Good News About Hell", "2022-02-18T02:00:00Z").get("id").getAsInt();
        // Only the pilot gets a file; the second episode is left without one so its row shows
        // "Missing".
        server.addEpisodeFile(pilotId, "Season 1/Severance.S01E01.1080p.mkv", 2_000_000_000L, "HDTV-1080p");
        halfLoopId = server.addEpisode(severance, 1, 2, "Half Loop", "2022-02-25T02:00:00Z").get("id").getAsInt();
        // The season 2 episode exists only so the test can check that it is absent from season 1's
        // list.
        server.addEpisode(severance, 2, 1, "Hello, Ms. Cobel", "2025-01-17T02:00:00Z");
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void aSeasonListsItsEpisodesAndAnEpisodeIsUnmonitored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity detail = SonarrClassic.openSeries(server, "Severance");
        // The row text is matched with two spaces between "Season" and "1".
        Screen.waitFor(detail, "Season  1");
        Screen.click(detail, "Season  1");
        // Robolectric records the started activity instead of launching it, so the test takes the
        // recorded intent and builds the season screen from it, which keeps the intent's data.
        Intent seasonIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(NzbDroneShowSeasonDetailView.class.getName(), seasonIntent.getComponent().getClassName());
        Activity season = Robolectric.buildActivity(NzbDroneShowSeasonDetailView.class, seasonIntent).setup().get();
        Screen.waitFor(season, "Severance - Season 1");
        Screen.waitFor(season, "Good News About Hell");
        java.util.List<String> shown = Screen.texts(season);
        assertTrue(shown.toString(), shown.contains("Half Loop"));
        assertFalse(shown.toString(), shown.contains("Hello, Ms. Cobel"));
        // The air dates 2022-02-18 and 2022-02-25 are expected to show as "Feb 18, 2022" and "Feb
        // 25, 2022".
        assertTrue(shown.toString(), shown.contains("Feb 18, 2022") && shown.contains("Feb 25, 2022"));
        // the pilot's file, the second episode missing
        assertTrue(shown.toString(), shown.contains("Severance.S01E01.1080p.mkv"));
        assertTrue(shown.toString(), shown.contains("Missing"));

        // the pilot's bookmark unmonitors it on the server
        ListView list = season.findViewById(R.id.nzbdrone_show_season_detail_view_seasonlist);
        // ListView only has child views for rows that are laid out, so the pilot's row is found by
        // scanning the children for its title.
        View pilotRow = null;
        for (int i = 0; i < list.getChildCount(); i++)
            if (Screen.texts(list.getChildAt(i)).contains("Good News About Hell")) pilotRow = list.getChildAt(i);
        // performClick returns true only when a click listener is set, so this also asserts that
        // the button is wired.
        assertTrue(pilotRow.findViewById(R.id.sonarr_monitor_button).performClick());
        // The unmonitor request reaches the server asynchronously, so the test polls the server's
        // episode record rather than the screen.
        Screen.waitUntil(() -> !server.episodes.get(pilotId).get("monitored").getAsBoolean());
        // The second episode stays monitored, which shows that the change reached only the pilot.
        assertTrue(server.episodes.get(halfLoopId).get("monitored").getAsBoolean());

        // the pilot's file is gone from the server meanwhile: the season's "Delete all episode files" fails, and says so
        server.episodeFiles.clear();
        // Caches an All Access subscription so the app treats the user as paid for the season menu
        // actions that follow.
        com.solvonix.nzb360.helpers.NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);
        // The season menu belongs to the series screen's RecyclerView, so the test finds the
        // "Season  1" row there and clicks its menu button.
        androidx.recyclerview.widget.RecyclerView seasons = detail.findViewById(R.id.sonarr_show_detail_view_seasonlist);
        for (int i = 0; i < seasons.getChildCount(); i++)
            if (Screen.texts(seasons.getChildAt(i)).contains("Season  1"))
                seasons.getChildAt(i).findViewById(R.id.nzbdrone_show_detail_season_list_item_season_menubutton).performClick();
        Screen.clickAnywhere("Delete all episode files");
        Screen.clickAnywhere("YES");
        Screen.waitFor(detail, "Some episode files could not be deleted.");
        // The success text must not appear next to the failure text.
        assertFalse(Screen.texts(detail).toString(), Screen.texts(detail).contains("Episode files have been deleted."));
    }
}
