/*
 * Each test opens ProwlarrActivity through the startup flow against a local ProwlarrServer seeded
 * with three parent categories and four releases, then checks the screen. open() saves one
 * indexer, drops the cached Helpers.SearchIndexerList, builds StartupLauncher and SearchView, and
 * polls for the ProwlarrActivity intent. The first test starts a search while holding the server's
 * monitor, so the progress banner can be inspected before any answer arrives, and only then waits
 * for results. The second goes from a parent category into one subcategory. find and hasProgress
 * both walk the view tree depth-first.
 */
package com.solvonix.nzb360.searchproviders.prowlarr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.luseen.spacenavigation.SpaceNavigationView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.SearchView;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.testing.Screen;
import com.solvonix.sabconnect.searchproviders.NewznabIndexer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standins.prowlarr.ProwlarrServer;

/**
 * The Prowlarr search job: Search as the startup service with one Prowlarr indexer opens Prowlarr;
 * a search shows the progress banner (Alerter) while the server answers, then the results.
 */
@RunWith(RobolectricTestRunner.class)
public class ProwlarrSearchTest {
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private ProwlarrServer server;

    @Before
    public void startServer() throws Exception {
        server = new ProwlarrServer(KEY);
        // Each call names a parent category followed by its subcategories. The test expects
        // "Audio" to list exactly the two Audio subcategories given here.
        server.addCategory(2000, "Movies", 2040, "Movies/HD", 2045, "Movies/UHD");
        server.addCategory(5000, "TV", 5040, "TV/HD");
        server.addCategory(3000, "Audio", 3010, "Audio/MP3", 3040, "Audio/Lossless");
        // The releases sit in different subcategories, so both the "arrival" search and the
        // Audio/Lossless listing can be checked to exclude the others.
        server.addRelease("Arrival.2016.1080p.BluRay.x264", "NZBgeek", 1, 2040, 9_800_000_000L, "usenet");
        server.addRelease("Severance.S01E01.1080p.WEB.h264", "NZBgeek", 1, 5040, 2_100_000_000L, "usenet");
        server.addRelease("Max.Richter-Sleep-2015-MP3-320", "NZBgeek", 1, 3010, 600_000_000L, "usenet");
        server.addRelease("Max.Richter-Sleep-2015-FLAC", "NZBgeek", 1, 3040, 2_400_000_000L, "usenet");
    }

    @After
    public void stopServer() {
        server.close();
    }

    private ProwlarrActivity open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Search")
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        // as the add-indexer screen saves a Prowlarr indexer
        List<NewznabIndexer> indexers = new ArrayList<>();
        indexers.add(new NewznabIndexer("Prowlarr", server.url(), KEY, "", 0, false, false, false, false, true, ""));
        Helpers.SaveIndexersToFile(indexers, app);
        Helpers.SearchIndexerList = null; // a fresh start: not the list an earlier test's process cached

        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchView.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(SearchView.class, next).setup();
        Intent prowlarrIntent = null;
        // Same polling as a 10 second wait: 100 ms of looper time and a 20 ms sleep per turn,
        // until SearchView has started something.
        for (long end = System.currentTimeMillis() + 10_000; prowlarrIntent == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            prowlarrIntent = shadowOf(app).getNextStartedActivity();
        }
        assertTrue("Search did not open Prowlarr", prowlarrIntent != null);
        assertEquals(ProwlarrActivity.class.getName(), prowlarrIntent.getComponent().getClassName());
        ProwlarrActivity prowlarr = Robolectric.buildActivity(ProwlarrActivity.class, prowlarrIntent).setup().get();
        // "Movies" is the first parent category shown once the list has loaded, which marks the
        // screen as ready.
        Screen.waitFor(prowlarr, "Movies");
        return prowlarr;
    }

    @Test
    public void searchShowsProgressBannerThenResults() throws Exception {
        ProwlarrActivity prowlarr = open();

        // the category bar's centre button opens the search field; the server is held while it searches
        View banner;
        // While this block holds the server's monitor, the server's answer is held back, so the
        // banner must still be up for every assertion inside it.
        synchronized (server) {
            SpaceNavigationView bar = prowlarr.findViewById(R.id.space_two);
            // The height check proves the bar was laid out, not just marked visible.
            assertTrue("bottom bar not shown", bar.isShown() && bar.getHeight() > 0);
            bar.getChildAt(1).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            EditText field = (EditText) prowlarr.getSearchMenuItem().getActionView();
            field.setText("arrival");
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // The banner names the query and "all categories" because no category was picked
            // before searching.
            TextView message = find(prowlarr.getWindow().getDecorView(), "Searching for arrival in all categories");
            assertTrue("no banner: " + Screen.texts(prowlarr), message != null);
            // The message's grandparent is the banner container. It is kept so the same view can
            // be checked for hiding after the results land.
            banner = (View) message.getParent().getParent();
            assertTrue("banner not shown", banner.isShown() && banner.getWidth() > 0 && banner.getHeight() > 0);
            assertTrue("banner has no progress", hasProgress(banner));
        }
        // Outside the lock the server can answer, and the wait ends when the matching release is
        // on screen.
        Screen.waitFor(prowlarr, "Arrival.2016.1080p.BluRay.x264");
        // Exactly one search with the query "arrival" was received, so typing and submitting sent
        // no extra requests.
        assertEquals(List.of("arrival"), server.searches);
        // The stored banner view is now hidden. Checking isShown rather than presence means a
        // banner left behind but hidden still passes.
        assertTrue("banner still up", !banner.isShown());
        // The query is honoured: a release in another category that doesn't match is not listed.
        assertTrue(!Screen.texts(prowlarr).contains("Severance.S01E01.1080p.WEB.h264"));
    }

    /** A parent category lists its subcategories; a subcategory searches it and lists only its releases. */
    @Test
    public void aParentCategoryListsItsSubcategoriesOneOfThemItsReleases() throws Exception {
        ProwlarrActivity prowlarr = open();
        Screen.click(prowlarr, "Audio");
        Screen.waitFor(prowlarr, "Audio/Lossless");
        // The first argument prints every text on failure. The absence of "Movies" shows the
        // parent list was replaced by Audio's subcategories.
        assertTrue(Screen.texts(prowlarr).toString(), Screen.texts(prowlarr).contains("Audio/MP3") && !Screen.texts(prowlarr).contains("Movies"));
        Screen.click(prowlarr, "Audio/Lossless");
        Screen.waitFor(prowlarr, "Max.Richter-Sleep-2015-FLAC");
        List<String> texts = Screen.texts(prowlarr);
        // Both the sibling subcategory's release and another parent's release must be missing.
        assertTrue(texts.toString(), !texts.contains("Max.Richter-Sleep-2015-MP3-320") && !texts.contains("Arrival.2016.1080p.BluRay.x264"));
        View row = find(prowlarr.getWindow().getDecorView(), "Max.Richter-Sleep-2015-FLAC");
        // The row must have a real size, not just exist in the tree.
        assertTrue("result not shown", row.isShown() && row.getWidth() > 0 && row.getHeight() > 0);
    }

    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /**
     * A ProgressBar counts only if shown; a hidden one returns false and the search goes on with
     * its siblings.
     */
    private static boolean hasProgress(View v) {
        if (v instanceof ProgressBar) return v.isShown();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasProgress(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }
}
