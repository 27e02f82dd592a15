/*
 * Fills the RadarrServer, SonarrServer and a TmdbServer, then types star into the dashboard's
 * global search. It checks the listed results and the TMDB request, and that tapping a movie in
 * the Radarr library starts Radarr2MovieDetailView with its Radarr id. typeAndSearch drives the
 * Compose field through its semantics actions, setting the text and then firing the IME action.
 * composeRoots collects the Compose roots that typeAndSearch searches.
 */
package com.solvonix.nzb360.dashboard2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.text.AnnotatedString;

import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standins.arr.RadarrServer;
import standins.arr.SonarrServer;
import standins.sabnzbd.SabnzbdServer;
import standins.tmdb.TmdbServer;

/**
 * The dashboard's global search: the top bar's search field opens the search; the typed term is
 * searched on TMDB (multi search) and the results list the matching movie and show; a movie that is in
 * the Radarr library opens its Radarr screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardSearchTest {
    private SabnzbdServer sab;
    private SonarrServer sonarr;
    private RadarrServer radarr;

    @Before
    public void startServers() throws Exception {
        // Only the servers are set up here; the choreographer is paused inside the test itself.
        sab = new SabnzbdServer(DashboardTest.KEY);
        sonarr = new SonarrServer(DashboardTest.KEY);
        radarr = new RadarrServer(DashboardTest.KEY);
    }

    @After
    public void stopServers() {
        sab.close();
        sonarr.close();
        radarr.close();
    }

    @Test
    public void searchListsTheMatchesAndOpensTheLibraryMovie() throws Exception {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        radarr.addRootFolder("/movies");
        // The Radarr id kept here, not the 11 the movie shares with its TmdbServer entry, is what
        // the opened screen must receive.
        int starWars = radarr.addMovie("Star Wars", 11, 1977).get("id").getAsInt();
        radarr.addMovie("Arrival", 329865, 2016);
        sonarr.addRootFolder("/tv");
        sonarr.addSeries("Star Trek: Picard", 364093, 2020);
        TmdbServer tmdb = TmdbServer.start();
        tmdb.addMovie(11, "Star Wars", "1977-05-25");
        tmdb.addMovie(329865, "Arrival", "2016-11-10");
        // The show's fourth argument, 364093, is the same number the SonarrServer series was added
        // with.
        tmdb.addShow(85949, "Star Trek: Picard", "2020-01-23", 364093, "tt8806524", "Paramount+");

        Activity dashboard = DashboardTest.startDashboard(sab.url(), sonarr.url(), radarr.url());
        Screen.waitFor(dashboard, "Search Movies, TV...");
        Screen.click(dashboard, "Search Movies, TV...");
        Screen.waitFor(dashboard, "Search movies, tv shows, people...");
        // star matches Star Wars and Star Trek: Picard but not Arrival, which the asserts below
        // rely on.
        typeAndSearch(dashboard, "star");

        Screen.waitFor(dashboard, "Star Trek: Picard");
        List<String> shown = Screen.texts(dashboard);
        assertTrue(shown.toString(), shown.contains("Star Wars"));
        // Each result shows its kind and release year: Star Wars' 1977-05-25 gives Movie · 1977,
        // and Picard's 2020-01-23 gives TV Show · 2020.
        assertTrue(shown.toString(), shown.contains("Movie · 1977"));
        assertTrue(shown.toString(), shown.contains("TV Show · 2020"));
        assertFalse(shown.toString(), shown.contains("Arrival"));
        assertTrue(tmdb.requests.toString(), tmdb.requests.stream().anyMatch(r -> r.startsWith("/3/search/multi?") && r.contains("query=star")));

        Screen.click(dashboard, "Star Wars");
        Intent opened = null;
        // The launch is waited for in up to 50 rounds. Each round advances the looper 100 ms and
        // sleeps 20 ms of real time so work on other threads can finish.
        for (int i = 0; i < 50 && opened == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertEquals(Radarr2MovieDetailView.class.getName(), opened.getComponent().getClassName());
        // movieId must equal the id addMovie returned from the RadarrServer; -1 is the value read
        // when the extra is missing.
        assertEquals(starWars, opened.getIntExtra("movieId", -1));
    }

    /** Types into the search field (the text field that takes text) and presses the keyboard's search key. */
    private static void typeAndSearch(Activity activity, String value) {
        for (ViewRootForTest root : composeRoots(activity.getWindow().getDecorView(), new ArrayList<>())) {
            root.measureAndLayoutForTest();
            // In the merged tree (true), the search field is the node with both a SetText and an
            // ImeAction action, so other text fields are skipped.
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
                AccessibilityAction<?> set = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getSetText(), () -> null);
                AccessibilityAction<?> ime = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnImeAction(), () -> null);
                if (set == null || ime == null) continue;
                @SuppressWarnings("unchecked")
                kotlin.jvm.functions.Function1<AnnotatedString, Boolean> f = (kotlin.jvm.functions.Function1<AnnotatedString, Boolean>) set.getAction();
                // A SetText that returns false moves the search on to the next candidate.
                if (!f.invoke(new AnnotatedString(value, new ArrayList<>(), new ArrayList<>()))) continue;
                // Looper time between setting the text and submitting it lets the new text reach
                // the field's state before the IME action fires.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                ((kotlin.jvm.functions.Function0<?>) ime.getAction()).invoke();
                // Another 100 ms after the IME action lets the search start and its frames run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return;
            }
        }
        throw new AssertionError("no text field takes text");
    }

    /**
     * Walks the view tree depth first in child order, adding each Compose root and still recursing
     * into its children.
     */
    private static List<ViewRootForTest> composeRoots(View view, List<ViewRootForTest> out) {
        if (view instanceof ViewRootForTest) out.add((ViewRootForTest) view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) composeRoots(((ViewGroup) view).getChildAt(i), out);
        return out;
    }
}
