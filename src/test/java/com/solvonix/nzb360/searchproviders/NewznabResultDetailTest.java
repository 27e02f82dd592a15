/*
 * Starts a Newznab indexer server and a Radarr server, saves preferences and one indexer so that
 * startup lands on the search screen with Radarr enabled, and then moves from activity to
 * activity. At each move, next() takes the intent that was started, checks its class and builds
 * that activity by hand. Rows are found by their adapter items and tapped through the list's own
 * calls. The frame clock is paused, so views only advance as the main looper is idled, and every
 * step idles for a set time or polls with await().
 */
package com.solvonix.nzb360.searchproviders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solvonix.nzb360.ImdbShareViaActivity;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.SearchView;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.radarr2.addmovie.Radarr2AddMovieView;
import com.solvonix.nzb360.testing.Screen;
import com.solvonix.sabconnect.newznabapi.NewznabItem;
import com.solvonix.sabconnect.newznabapi.NewznabServerProperties;
import com.solvonix.sabconnect.searchproviders.NewznabIndexer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import standins.arr.RadarrServer;
import standins.newznab.NewznabServer;

/**
 * A Newznab movie result (the Movies category's listing): a tap opens its detail screen (title,
 * size, the indexer's page and the IMDb page); its row menu's Add to Radarr hands the result's IMDb
 * link to ImdbShareViaActivity, which opens Radarr's add screen on that movie.
 */
@RunWith(RobolectricTestRunner.class)
public class NewznabResultDetailTest {
    /**
     * The release title is both what position() looks for among the results and what the detail
     * screen must show as its title.
     */
    private static final String TITLE = "Big.Buck.Bunny.2008.1080p.BluRay.x264";
    /**
     * The Radarr server's API key, also saved in preferences so the app's requests use the same
     * key.
     */
    private static final String KEY = "0123456789abcdef0123456789abcdef";

    @Test
    public void aResultOpensItsDetailAndItsImdbLinkAddsTheMovieToRadarr() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With the choreographer paused, frames come only as the looper clock is advanced, each 16
        // ms apart.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // Both servers close when the try block ends, even when an assertion fails.
        try (NewznabServer indexer = new NewznabServer("idx"); RadarrServer radarr = new RadarrServer(KEY)) {
            // The size is 3 << 30 bytes, 3,221,225,472 or 3 GiB, which is why the size label is
            // expected to start with "3" and read in GB. The IMDb number links the release to the
            // catalog movie below.
            indexer.addRelease(TITLE, 2040, 3L << 30, new Date()).imdb = "1254207";
            JsonObject movie = radarr.addCatalogMovie("Big Buck Bunny", 10378, 2008);
            // The catalog movie gets the same IMDb id with its "tt" prefix, so the add screen's
            // lookup finds it.
            movie.addProperty("imdbId", "tt1254207");
            // "Search" as the default service makes startup open SearchView, which is checked
            // first below.
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putBoolean("isFirstLoad", false)
                    .putBoolean("general_showwhatsnew_preference", false)
                    .putString("general_defaultservice_preference", "-1")
                    .putString("general_defaultservice_service_name_preference", "Search")
                    .putBoolean("radarr_server_enabled_preference", true)
                    .putString("radarr_server_primary_connectionstring_preference", radarr.url())
                    .putString("radarr_apikey_preference", KEY)
                    .commit();
            app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
            ServerManager.refreshServicesForNavBar = true;
            // the indexer as its settings save it, with the movie layout on
            Helpers.SaveIndexersToFile(new ArrayList<>(Collections.singletonList(new NewznabIndexer("Stand-in", indexer.url(), "idx",
                    "", 0, true, false, false, false, false, ""))), app);

            Robolectric.buildActivity(StartupLauncher.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            // SearchView is built only so that it starts GenericIndexerView, which is then taken
            // from the started intents.
            next(app, SearchView.class);
            Activity search = next(app, GenericIndexerView.class);
            // the Movies category, then its "All" row: the indexer's movie listing
            ListView dirs = search.findViewById(R.id.generic_indexer_view_directorylist);
            clickRow(dirs, "Movies");
            clickRow(dirs, "All");
            ListView results = search.findViewById(R.id.generic_indexer_view_resultslist);
            // Results come from the indexer after the tap on "All", so the test polls until the
            // release's row is in the list.
            await(() -> position(results) >= 0);

            // a tap: the result's detail screen
            int at = position(results);
            // getChildAt takes an index among the visible rows, so the adapter position is offset
            // by the first visible one; position 5 with row 2 first visible is child 3.
            results.performItemClick(results.getChildAt(at - results.getFirstVisiblePosition()), at, results.getItemIdAtPosition(at));
            Activity detail = next(app, GenericIndexerStandardDetailView.class);
            assertEquals(TITLE, ((TextView) detail.findViewById(R.id.generic_indexer_view_standardview_title)).getText().toString());
            String size = ((TextView) detail.findViewById(R.id.generic_indexer_view_standardview_size)).getText().toString();
            assertTrue(size, size.startsWith("3") && size.contains("GB"));
            assertTrue(Screen.texts(detail).containsAll(java.util.List.of("DETAILS", "IMDB")));

            // the row menu's Add to Radarr: the IMDb link goes to ImdbShareViaActivity, which opens Radarr's add screen on it
            results.getOnItemLongClickListener().onItemLongClick(results, results.getChildAt(at - results.getFirstVisiblePosition()), at, results.getItemIdAtPosition(at));
            // Idling lets the menu's window attach before clickMenuRow searches the windows.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            clickMenuRow("Add to Radarr");
            Activity share = next(app, ImdbShareViaActivity.class);
            // The shared text is an IMDb title link built from the release's imdb value with "tt"
            // added.
            assertEquals("http://imdb.com/rg/an_share/title/title/tt1254207/", share.getIntent().getStringExtra(Intent.EXTRA_TEXT));
            Activity add = next(app, Radarr2AddMovieView.class);
            // The add screen gets "imdb:" plus the id as its search query.
            assertEquals("imdb:tt1254207", add.getIntent().getStringExtra("search_query"));
            // The share activity hands off and finishes itself.
            assertTrue(share.isFinishing());
            // Radarr's add screen shows the catalog movie found by that id.
            Screen.waitFor(add, "Big Buck Bunny");
        }
    }

    /** Taps the directory list's row of the category (its row view as the list's adapter makes it). */
    private static void clickRow(ListView list, String name) throws InterruptedException {
        // The categories appear only after the indexer answers, so the row is waited for before it
        // is used.
        await(() -> category(list, name) >= 0);
        int p = category(list, name);
        // The adapter makes the row view with no view to reuse, because performItemClick needs a
        // view even for a row that is not laid out on screen.
        View row = list.getAdapter().getView(p, null, list);
        list.performItemClick(row, p, list.getItemIdAtPosition(p));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Returns the index of the first NewznabCategory whose Name equals name, or -1. The adapter
     * check stops the loop while the list has no adapter yet.
     */
    private static int category(ListView list, String name) {
        for (int i = 0; list.getAdapter() != null && i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof NewznabServerProperties.NewznabCategory && name.equals(((NewznabServerProperties.NewznabCategory) item).Name)) return i;
        }
        return -1;
    }

    /** Picks the option of the row menu that is showing. */
    private static void clickMenuRow(String text) {
        // Every attached window is searched, because the row menu shows in a window of its own.
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            TextView row = find(root, text);
            // Only a match whose parent is a ListView counts as a menu row; the same text
            // elsewhere on screen is skipped.
            if (row == null || !(row.getParent() instanceof ListView)) continue;
            ListView list = (ListView) row.getParent();
            int i = list.getPositionForView(row);
            list.performItemClick(row, i, list.getItemIdAtPosition(i));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return;
        }
        // No window held the row, so the test fails with every text on screen.
        throw new AssertionError("no \"" + text + "\" row; shown: " + Screen.allTexts());
    }

    /**
     * Idles first so that a pending start is recorded. It then asserts the class name, which is
     * null when nothing was started, and builds the activity from that intent so the activity gets
     * its extras.
     */
    private static Activity next(Application app, Class<? extends Activity> expected) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(expected, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return a;
    }

    /**
     * Polls for up to 20 seconds of wall time, and each 50 ms sleep also moves the paused main
     * clock on by 100 ms, so both server threads and posted UI work can progress; the assertion
     * fails if the condition is still false.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long end = System.nanoTime() + 20_000_000_000L; System.nanoTime() < end && !done.getAsBoolean(); Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    private static int position(ListView list) {
        // Idling first applies pending adapter updates before the rows are counted.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof NewznabItem && TITLE.equals(((NewznabItem) item).Title)) return i;
        }
        return -1;
    }

    private static TextView find(View v, String text) {
        // contentEquals compares the text without converting it to a String, and isShown makes
        // hidden views never match.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        // Searches depth-first and returns the first match in child order.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }
}
