package com.solvonix.nzb360.radarr2;

import static com.solvonix.nzb360.radarr2.Radarr2AddMovieTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.PreferencesTracearrView;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.List;

import standins.arr.RadarrServer;
import standins.tracearr.TracearrServer;

/**
 * Tracearr's personal user and watch history in Radarr (paid by the test's own call): the library asks for
 * the personal user (the sync sheet), Tracearr's settings pick one of the server's users, the sync fetches
 * the watched movies, the library marks them and a movie's detail shows its watch history card.
 */
@RunWith(RobolectricTestRunner.class)
public class Radarr2TracearrWatchedTest {
    private static final String TRACEARR_KEY = "trr_pub_0123456789abcdef";
    private static final long HOUR = 3_600_000L;

    @Test
    public void thePersonalUsersWatchedMoviesAreMarkedAndTheDetailShowsTheWatchHistory() throws Exception {
        try (RadarrServer radarr = RadarrStandIn.start(); TracearrServer tracearr = new TracearrServer(TRACEARR_KEY)) {
            radarr.addMovie("Heat", 949, 1995);
            radarr.addMovie("Ronin", 8195, 1998);
            radarr.addMovie("Alien", 348, 1979);
            String alice = tracearr.addUser("alice"), bob = tracearr.addUser("bob");
            long now = System.currentTimeMillis();
            // alice watched Heat to the end, bob watched Ronin; nobody Alien
            tracearr.addPlay(alice, "Heat", 1995, 949, "Apple TV", now - 30 * HOUR, 165 * 60_000L, 170 * 60_000L);
            tracearr.addPlay(bob, "Ronin", 1998, 8195, "Roku", now - 50 * HOUR, 120 * 60_000L, 122 * 60_000L);

            Application app = RuntimeEnvironment.getApplication();
            ShadowChoreographer.setPaused(true);
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
            // Tracearr as its settings screen saves it, no personal user yet
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putBoolean("tracearr_server_enabled_preference", true)
                    .putString("tracearr_server_primary_connectionstring_preference", tracearr.url())
                    .putString("tracearr_apikey_preference", TRACEARR_KEY)
                    .commit();
            NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);
            Activity library = RadarrStandIn.startRadarr(radarr).get();
            Screen.waitFor(library, "Alien");

            // the library's sync sheet asks for the personal user; its button opens Tracearr's settings on the picker
            Screen.waitForAnywhere("Choose your user");
            Screen.clickAnywhere("Choose your user");
            Intent settingsIntent = next(PreferencesTracearrView.class);
            Activity settings = Robolectric.buildActivity(PreferencesTracearrView.class, settingsIntent).setup().get();
            Screen.waitForAnywhere("Select Personal User");
            Screen.waitForAnywhere("bob");
            List<String> shown = Screen.allTexts();
            assertTrue(shown.toString(), shown.contains("alice"));

            // alice chosen: saved (the settings row shows her), and her watched movies and everyone's are fetched:
            // the sync sheet (confirmed where it asks) ends on the synced counts, one movie hers
            Screen.clickAnywhere("alice");
            for (long end = System.nanoTime() + 60_000_000_000L; !Screen.allTexts().contains("Watch history synced!") && System.nanoTime() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                if (Screen.allTexts().contains("Confirm & sync")) Screen.clickAnywhere("Confirm & sync");
            }
            shown = Screen.allTexts();
            assertTrue(shown.toString(), shown.contains("Watch history synced!") && shown.contains("MOVIES") && shown.contains("1"));
            assertEquals(alice, PreferenceManager.getDefaultSharedPreferences(app).getString("tracearr_personal_user_id_preference", null));
            assertEquals(alice, GlobalSettings.TRACEARR_PERSONAL_USER_ID);
            assertTrue(Screen.texts(settings).toString(), Screen.texts(settings).contains("alice"));
            assertTrue(tracearr.requests.toString(), tracearr.requests.contains("GET /api/v2/public/watched-media"));

            // back in the library: Ronin is marked watched by someone else, Heat watched (by alice), Alien not
            Screen.waitFor(library, "Watched by others");
            scrollTo(library, "Watched");
            scrollTo(library, "Heat");
            assertEquals(Screen.texts(library).toString(), 1, Screen.texts(library).stream().filter("Watched"::equals).count());

            // Heat's detail: the watch history card with its play and its watcher
            Screen.click(library, "Heat");
            Intent detailIntent = null;
            for (long end = System.nanoTime() + 10_000_000_000L; detailIntent == null && System.nanoTime() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                detailIntent = shadowOf(app).getNextStartedActivity();
                if (detailIntent != null && !detailIntent.getComponent().getClassName().equals(Radarr2MovieDetailView.class.getName())) detailIntent = null;
            }
            Activity detail = Robolectric.buildActivity(Radarr2MovieDetailView.class, detailIntent).setup().get();
            Screen.waitFor(detail, "Heat");
            scrollTo(detail, "VIEWERS");
            // once loaded: one play of 2h 45m (165 of 170 minutes) by one viewer
            Screen.waitFor(detail, "2h 45m");
            List<String> card = Screen.texts(detail);
            assertTrue(card.toString(), card.contains("Watch History") && card.contains("PLAYS") && card.contains("1"));
            // expanded, the card lists who watched it
            Screen.clickDescribed(detail, "Expand");
            scrollTo(detail, "alice");
            assertTrue(tracearr.requests.toString(), tracearr.requests.contains("GET /api/v2/public/media/watchers"));
        }
    }

    /** Scrolls the screen's lists down, with time for their loads, until the text shows. */
    @SuppressWarnings("unchecked")
    private static void scrollTo(Activity activity, String text) throws InterruptedException {
        for (long end = System.nanoTime() + 30_000_000_000L; !Screen.texts(activity).contains(text) && System.nanoTime() < end; Thread.sleep(20)) {
            for (androidx.compose.ui.platform.ViewRootForTest root : Screen.composeRoots(activity.getWindow().getDecorView(), new java.util.ArrayList<>())) {
                for (androidx.compose.ui.semantics.SemanticsNode node : androidx.compose.ui.semantics.SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
                    androidx.compose.ui.semantics.AccessibilityAction<?> scroll = node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getScrollBy(), () -> null);
                    if (scroll != null) ((kotlin.jvm.functions.Function2<Float, Float, Boolean>) scroll.getAction()).invoke(0f, 300f);
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains(text));
    }
}
