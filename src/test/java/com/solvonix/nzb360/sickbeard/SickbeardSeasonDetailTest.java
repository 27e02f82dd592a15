/*
 * Opens a show's Season 1 screen through the list and show screens against a local
 * SickbeardServer. It checks the episode rows, the status action on checked episodes, and sending
 * a downloaded episode's file to a KodiServer. openSeasonOne holds the shared navigation and takes
 * a preference-editor callback, so a test can add settings such as the Kodi address before launch.
 */
package com.solvonix.nzb360.sickbeard;

import static com.solvonix.nzb360.sickbeard.SickbeardStart.next;
import static com.solvonix.nzb360.sickbeard.SickbeardStart.tapRow;
import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.SickbeardView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Consumer;

import standins.kodi.KodiServer;
import standins.sickbeard.SickbeardServer;

/** Sick Beard: a season's episodes and their status action, and Play On Kodi of a downloaded episode, against the SickBeard and Kodi stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class SickbeardSeasonDetailTest {
    /**
     * Stored as the downloaded episode's location and expected unchanged in KodiServer.played.
     */
    private static final String FILE = "/tv/Game of Thrones/Season 01/Game of Thrones - S01E01.mkv";
    private SickbeardServer server;
    private KodiServer kodi;

    @Before
    public void startServers() throws Exception {
        server = new SickbeardServer(SickbeardStart.KEY);
        server.addShow(121361, "Game of Thrones", "HBO", "Sunday 9:00 PM").location = "/tv/Game of Thrones";
        SickbeardServer.Episode downloaded = server.addEpisode(121361, 1, 1, "Winter Is Coming", "2011-04-17", "Downloaded");
        // Shown in the episode row as "Downloaded (HD TV)".
        downloaded.quality = "HD TV";
        downloaded.location = FILE;
        server.addEpisode(121361, 1, 2, "The Kingsroad", "2011-04-24", "Wanted");
        // A season 2 episode: it is absent from the Season 1 list and is expected to stay Wanted
        // after the Season 1 action.
        server.addEpisode(121361, 2, 1, "The North Remembers", "2012-04-01", "Wanted");
        kodi = new KodiServer();
    }

    @After
    public void stopServers() {
        server.close();
        kodi.close();
    }

    /** From the start to the show's Season 1 screen. */
    private SickbeardShowSeasonDetailView openSeasonOne(Consumer<SharedPreferences.Editor> prefs) throws Exception {
        SickbeardView sickbeard = SickbeardStart.start(server.url(), prefs).get();
        // Each screen is waited on for its loaded text before the next tap, since the lists come
        // from the server after setup.
        Screen.waitFor(sickbeard, "Game of Thrones");
        tapRow(sickbeard, "Game of Thrones", false);
        SickbeardShowDetailView detail = Robolectric.buildActivity(SickbeardShowDetailView.class, next(SickbeardShowDetailView.class)).setup().get();
        Screen.waitFor(detail, "Season 1");
        tapRow(detail, "Season 1", false);
        SickbeardShowSeasonDetailView season = Robolectric.buildActivity(SickbeardShowSeasonDetailView.class, next(SickbeardShowSeasonDetailView.class)).setup().get();
        Screen.waitFor(season, "Winter Is Coming");
        return season;
    }

    @Test
    public void seasonListsItsEpisodesAndSetsTheCheckedOnesStatus() throws Exception {
        SickbeardShowSeasonDetailView season = openSeasonOne(prefs -> {});
        // Episodes are listed from the highest episode number down, E02 before E01. Each row shows
        // the number, title, status (with quality when set) and air date.
        assertEquals(List.of("Season 1", "E02 • ", "The Kingsroad", "Wanted", "Apr 24, 2011",
                        "E01 • ", "Winter Is Coming", "Downloaded (HD TV)", "Apr 17, 2011"),
                Screen.texts(season.findViewById(R.id.sickbeard_show_season_detail_view_seasonlist)));

        // the user checks an episode, and the action menu's Skipped sets it skipped on the server
        tapRow(season, "The Kingsroad", false);
        season.findViewById(R.id.sickbeard_show_season_detail_view_fab_menu_item_skipped).performClick();
        Screen.waitFor(season, "Skipped");
        assertEquals("Status set complete!", ShadowToast.getTextOfLatestToast());
        // seasons is keyed by season number and then episode number, so get(1).get(2) is season 1
        // episode 2, the episode that was checked.
        assertEquals("Skipped", server.shows.get(121361).seasons.get(1).get(2).status);
        assertEquals("Downloaded", server.shows.get(121361).seasons.get(1).get(1).status);
        assertEquals("Wanted", server.shows.get(121361).seasons.get(2).get(1).status);
    }

    @Test
    public void playOnKodiSendsTheEpisodesFile() throws Exception {
        // Points the app at the KodiServer on the loopback address and its own port.
        SickbeardShowSeasonDetailView season = openSeasonOne(prefs -> prefs
                .putString("kodi_url_preference", "127.0.0.1")
                .putString("kodi_port_preference", String.valueOf(kodi.port())));
        tapRow(season, "Winter Is Coming", true);
        Screen.waitForAnywhere("Play On Kodi");
        Screen.clickAnywhere("Play On Kodi");
        // The send happens asynchronously, so the test polls for the toast instead of reading it
        // once.
        Screen.waitUntil(() -> "Sent to Kodi".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of(FILE), kodi.played);
    }
}
