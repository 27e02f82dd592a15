/*
 * Serves Trakt's trending lists from a local TraktServer through an HttpsProxy for api.trakt.tv,
 * starts the legacy dashboard with no services configured, and reads both tab fragments by their
 * tags. The Movies list must follow watchers, 120, 95 and then 60, and the TV Shows list 540 and
 * then 310. Each CardSliderViewPager adapter must hold one card per item, and after the tab switch
 * the movie slider must be hidden. Both trending paths must have been requested with page 1 and
 * extended=full.
 */
package com.solvonix.nzb360.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.github.islamkhsh.CardSliderViewPager;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.dashboard.movies.DashboardMoviesFragment;
import com.solvonix.nzb360.dashboard.tvshows.DashboardTVShowFragment;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standins.tmdb.HttpsProxy;
import standins.trakt.TraktServer;

/**
 * The legacy dashboard's card sliders: the Movies tab (shown first) and the TV Shows tab show
 * Trakt's trending movies and shows, most watched first, on CardSliderViewPager cards.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyDashboardTrendingTest {

    @Test
    public void tabsSlideTraktTrendingCards() throws Exception {
        TraktServer trakt = new TraktServer();
        // Severance is added first but has fewer watchers (310 against 540), so the expected
        // order, with The Bear first, is not the order the shows were added.
        trakt.addShow("Severance", 2022, 95396, 371980).watchers = 310;
        trakt.addShow("The Bear", 2022, 136315, 403245).watchers = 540;
        trakt.addShow("Andor", 2022, 83867, 393189);  // nobody watching: not trending
        trakt.addMovie("Arrival", 2016, 329865, "tt2543164").watchers = 120;
        trakt.addMovie("Dune", 2021, 438631, "tt1160419").watchers = 95;
        // Tenet has the fewest watchers and no TMDB id, yet the expected list still ends with it,
        // so the missing id must not drop its card.
        TraktServer.Item tenet = trakt.addMovie("Tenet", 2020, 577922, "tt6723592");
        tenet.watchers = 60;
        tenet.tmdb = null;  // a trending movie Trakt knows no TMDB id for
        HttpsProxy proxy = HttpsProxy.start();
        proxy.route("api.trakt.tv", trakt);
        proxy.useInThisJvm();

        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Dashboard")
                .putBoolean("dashboard_enabledashboard2_preference", false)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        ServerManager.refreshServicesForNavBar = true;

        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(DashboardView.class.getName(), start.getComponent().getClassName());
        DashboardView dashboard = Robolectric.buildActivity(DashboardView.class, start).setup().get();

        // the Movies tab, shown first
        Screen.waitFor(dashboard, "Arrival");
        DashboardMoviesFragment movies = (DashboardMoviesFragment) dashboard.getSupportFragmentManager().findFragmentByTag("movies");
        CardSliderViewPager movieSlider = movies.getView().findViewById(R.id.popularViewPager);
        assertTrue("the movie cards are shown", movieSlider.isShown());
        assertEquals(List.of("Arrival", "Dune", "Tenet"), titles(movies.getTrendingMovieList()));
        // The adapter's count matching the list's size means every trending movie got a card.
        assertEquals(3, movieSlider.getAdapter().getItemCount());

        Screen.click(dashboard, "TV Shows");
        Screen.waitFor(dashboard, "The Bear");
        DashboardTVShowFragment shows = (DashboardTVShowFragment) dashboard.getSupportFragmentManager().findFragmentByTag("tvshows");
        CardSliderViewPager showSlider = shows.getView().findViewById(R.id.popularViewPager);
        assertTrue("the show cards are shown", showSlider.isShown());
        // The Movies slider found before the switch is checked again, and it must no longer be
        // shown.
        assertTrue("the movie cards are hidden", !movieSlider.isShown());
        // Andor, added with no watchers count, is absent, which leaves two shows.
        assertEquals(List.of("The Bear", "Severance"), titles(shows.getTrendingShowList()));
        assertEquals(2, showSlider.getAdapter().getItemCount());
        // The recorded requests include their query strings, so an exact match fixes both page=1
        // and extended=full.
        assertTrue("asked Trakt: " + trakt.requests, trakt.requests.contains("/shows/trending?page=1&extended=full"));
        assertTrue("asked Trakt: " + trakt.requests, trakt.requests.contains("/movies/trending?page=1&extended=full"));
    }

    /**
     * Maps the fragments' PopularItem lists to titles, so the order can be compared with
     * List.equals.
     */
    private static List<String> titles(List<PopularItem> items) {
        List<String> out = new ArrayList<>();
        for (PopularItem i : items) out.add(i.getTitle());
        return out;
    }
}
