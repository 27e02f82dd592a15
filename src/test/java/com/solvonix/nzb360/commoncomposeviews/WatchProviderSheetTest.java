package com.solvonix.nzb360.commoncomposeviews;

import static com.solvonix.nzb360.testing.Screen.allTexts;
import static com.solvonix.nzb360.testing.Screen.waitForAnywhere;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailView;
import com.solvonix.nzb360.testing.Screen;

import org.robolectric.Robolectric;

import org.junit.Test;

import java.util.List;

import standins.tmdb.TmdbServer;

/**
 * The watch-provider sheet as the Radarr2 movie screen's "Where to watch" card opens it: TMDB's providers for the region;
 * recreated by the system, the screen closes the sheet (its providers were not saved) and the card opens it again.
 */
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

        // the system recreates the screen from its saved state: the sheet's providers and callback were not saved
        Bundle saved = new Bundle();
        detailScreen.pause().stop().saveInstanceState(saved).destroy();
        Activity recreated = Robolectric.buildActivity(Radarr2MovieDetailView.class, detail.getIntent()).setup(saved).get();
        Screen.waitFor(recreated, "Where to watch");
        assertNull(allTexts().toString(), ((FragmentActivity) recreated).getSupportFragmentManager().findFragmentByTag("WatchProviderBottomSheet"));
        Screen.click(recreated, "Where to watch");
        waitForAnywhere("Paramount Plus");
    }
}
