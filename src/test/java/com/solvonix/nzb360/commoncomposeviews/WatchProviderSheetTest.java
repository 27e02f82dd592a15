package com.solvonix.nzb360.commoncomposeviews;

import static com.solvonix.nzb360.testing.Screen.allTexts;
import static com.solvonix.nzb360.testing.Screen.waitForAnywhere;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;

import java.util.List;

import standins.tmdb.TmdbServer;

/** The watch-provider sheet as the Radarr2 movie screen's "Where to watch" card opens it: TMDB's providers for the region. */
public class WatchProviderSheetTest extends ArrSheetTestBase {
    @Test
    public void whereToWatchListsTheRegionsProviders() throws Exception {
        TmdbServer tmdb = TmdbServer.start();
        tmdb.addMovie(329865, "Arrival", "2016-11-10");
        tmdb.addWatchProvider(329865, "US", "flatrate", 531, "Paramount Plus");
        tmdb.addWatchProvider(329865, "US", "rent", 2, "Apple TV");
        tmdb.addWatchProvider(329865, "GB", "flatrate", 8, "Netflix");

        Activity detail = openDetail();
        Screen.waitFor(detail, "Where to watch");
        Screen.click(detail, "Where to watch");
        waitForAnywhere("WHERE TO WATCH");
        List<String> shown = allTexts();
        assertTrue(shown.toString(), shown.containsAll(List.of("Paramount Plus", "Apple TV")));
        assertFalse(shown.toString(), shown.contains("Netflix"));
        assertTrue(tmdb.requests.toString(), tmdb.requests.stream().anyMatch(r -> r.startsWith("/3/movie/329865/watch/providers?")));
    }
}
