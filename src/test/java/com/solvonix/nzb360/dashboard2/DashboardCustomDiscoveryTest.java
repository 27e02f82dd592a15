/*
 * Saves a dashboard layout whose first tab gets a CustomTMDBMovieDiscovery card, then starts the
 * dashboard against a TmdbServer holding four movies. It checks which of those movies the card
 * lists and in what order. The layout is written to the default preferences before startDashboard,
 * since the dashboard builds its tabs from the saved layout.
 */
package com.solvonix.nzb360.dashboard2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.solvonix.nzb360.dashboard2.data.CardType;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import com.solvonix.nzb360.dashboard2.data.DashboardCardConfig;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;
import com.solvonix.nzb360.dashboard2.data.DashboardCardInflator;
import com.solvonix.nzb360.dashboard2.data.DashboardCardInflatorKt;
import com.solvonix.nzb360.dashboard2.data.DashboardTab;
import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standins.arr.RadarrServer;
import standins.arr.SonarrServer;
import standins.sabnzbd.SabnzbdServer;
import standins.tmdb.TmdbServer;

/**
 * A custom movie discovery card (its filters as the dashboard saves them: science fiction, by rating,
 * released in the last 90 days) lists TMDB's discover results for those filters.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardCustomDiscoveryTest {
    static final String KEY = DashboardTest.KEY;

    @Test
    public void customDiscoveryListsTmdbsResultsForItsFilters() throws Exception {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        TmdbServer tmdb = TmdbServer.start();
        // Project Hail Mary (20 days ago) and Mickey 17 (30 days ago) both carry 878 and fall
        // inside the 90 days. The Room Next Door, from 10 days ago, carries no 878, and
        // Interstellar carries 878 but dates from 2014.
        tmdb.addMovie(687163, "Project Hail Mary", LocalDate.now().minusDays(20).toString());
        tmdb.rateMovie(687163, 8.1, 900, 50, 878, 12);
        tmdb.addMovie(696506, "Mickey 17", LocalDate.now().minusDays(30).toString());
        tmdb.rateMovie(696506, 6.9, 700, 90, 878);
        tmdb.addMovie(1075794, "The Room Next Door", LocalDate.now().minusDays(10).toString());
        tmdb.rateMovie(1075794, 7.0, 300, 70, 18);
        tmdb.addMovie(157336, "Interstellar", "2014-11-05");
        tmdb.rateMovie(157336, 8.4, 30000, 99, 878);
        // Try-with-resources closes the three servers even when an assertion fails.
        try (SabnzbdServer sab = new SabnzbdServer(KEY); SonarrServer sonarr = new SonarrServer(KEY); RadarrServer radarr = new RadarrServer(KEY)) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
            List<DashboardTab> tabs = new ArrayList<>(DashboardCardInflatorKt.getDefaultDashboardTabs(true));
            DashboardTab movies = tabs.get(0);
            List<DashboardCard> cards = new ArrayList<>(movies.getCards());
            DashboardCardConfig filters = new DashboardCardConfig(null, null, null,
                    Map.of("title", "Sci-Fi Lately", "genre", "878", "sortBy", "rating", "withinTimeRange", "90"));
            // The card is inserted at index 1, right after the tab's first card, with an empty
            // BaseTMDBCard as its data.
            cards.add(1, new DashboardCard(null, CardType.CustomTMDBMovieDiscovery, filters, new DashboardCardData.BaseTMDBCard()));
            // The tab is copied with the new card list, keeping its id, name, icon, accent colour
            // and hideTopBar.
            tabs.set(0, movies.copy(movies.getId(), movies.getName(), movies.getIcon(), cards, movies.getAccentColor(), false, movies.getHideTopBar()));
            DashboardCardInflator.SaveDashboardTabToPreferences(prefs, tabs);

            Activity dashboard = DashboardTest.startDashboard(sab.url(), sonarr.url(), radarr.url());
            Screen.waitFor(dashboard, "Sci-Fi Lately");
            Screen.waitFor(dashboard, "Mickey 17");
            // the card's texts: from its title to the next card's subtitle
            List<String> all = Screen.texts(dashboard);
            // Cuts the screen's texts down to this card: from its title up to, but not including,
            // the first text starting with From, the next card's subtitle. For [Sci-Fi Lately,
            // Project Hail Mary, Mickey 17, From …] the count is 3.
            List<String> shown = all.subList(all.indexOf("Sci-Fi Lately"), all.size());
            shown = shown.subList(0, (int) shown.stream().takeWhile(t -> !t.startsWith("From ")).count());
            // Project Hail Mary must appear and must come before Mickey 17, the order the rating
            // sort is expected to give.
            assertTrue(shown.toString(), shown.indexOf("Project Hail Mary") >= 0 && shown.indexOf("Project Hail Mary") < shown.indexOf("Mickey 17"));
            assertFalse(shown.toString(), shown.contains("The Room Next Door"));
            assertFalse(shown.toString(), shown.contains("Interstellar"));
            // The request log must show that the card's genre went to TMDB's discover endpoint as
            // with_genres=878.
            assertTrue(tmdb.requests.toString(), tmdb.requests.stream().anyMatch(r -> r.startsWith("/3/discover/movie?") && r.contains("with_genres=878")));
        }
    }
}
