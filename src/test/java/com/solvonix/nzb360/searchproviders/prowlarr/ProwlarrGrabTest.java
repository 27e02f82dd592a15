/*
 * Drives the app from StartupLauncher into ProwlarrActivity against a local ProwlarrServer that
 * startServer seeds and stopServer closes, searches for a release, then taps that release's
 * download button twice. The first tap, with no cached subscription, must open GoProView and leave
 * the server's grabbed list empty. The second, after an All Access subscription is cached, must
 * show the success message and leave exactly one grab, for the tapped title. nextStarted polls for
 * each launched activity, and clickDownload uses find to locate the row by its exact title text.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luseen.spacenavigation.SpaceNavigationView;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.SearchView;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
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
 * The Prowlarr grab job: a search result's download button sends the release (guid, indexerId) to
 * Prowlarr's download client; unpaid it opens Go Pro and sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ProwlarrGrabTest {
    /**
     * The same value builds the server and is saved on the indexer, so the app's requests carry
     * the key the server was made with.
     */
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private ProwlarrServer server;

    /**
     * A new server per test means grabbed starts empty. Two releases in one category mean the
     * search returns more than one row, so the grab check also proves that only the tapped title
     * was sent.
     */
    @Before
    public void startServer() throws Exception {
        server = new ProwlarrServer(KEY);
        server.addCategory(5000, "TV", 5040, "TV/HD");
        server.addRelease("Severance.S01E01.1080p.WEB.h264", "NZBgeek", 1, 5040, 2_100_000_000L, "usenet");
        server.addRelease("Severance.S01E02.1080p.WEB.h264", "NZBgeek", 1, 5040, 2_200_000_000L, "usenet");
    }

    /**
     * Runs after failing tests too, so no server outlives its test.
     */
    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void grabSendsReleaseToDownloadClient() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // First-run and what's-new are turned off and Search becomes the startup service, so
        // StartupLauncher hands straight to SearchView.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Search")
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        List<NewznabIndexer> indexers = new ArrayList<>();
        // With this indexer saved as the only one, SearchView goes on to ProwlarrActivity. The
        // tenth argument, true, is the one that differs from the plain Newznab indexer that
        // NewznabSendTest saves.
        indexers.add(new NewznabIndexer("Prowlarr", server.url(), KEY, "", 0, false, false, false, false, true, ""));
        Helpers.SaveIndexersToFile(indexers, app);

        // The 1500 ms idle lets the launcher's delayed hand-off run before the started intent is
        // read.
        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchView.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(SearchView.class, next).setup();
        // SearchView does not launch ProwlarrActivity within setup, so the intent is polled for.
        Intent prowlarrIntent = nextStarted(app);
        assertEquals(ProwlarrActivity.class.getName(), prowlarrIntent.getComponent().getClassName());
        ProwlarrActivity prowlarr = Robolectric.buildActivity(ProwlarrActivity.class, prowlarrIntent).setup().get();
        // "TV" appears once the category list has come back from the server.
        Screen.waitFor(prowlarr, "TV");

        // Child 1 of the bottom bar is its centre button, which opens the search field.
        SpaceNavigationView bar = prowlarr.findViewById(R.id.space_two);
        bar.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The search field is the action view of the activity's search menu item, not a view in
        // the layout.
        EditText field = (EditText) prowlarr.getSearchMenuItem().getActionView();
        field.setText("severance");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screen.waitFor(prowlarr, "Severance.S01E01.1080p.WEB.h264");

        // unpaid: the row's download button opens Go Pro and nothing is sent
        clickDownload(prowlarr, "Severance.S01E01.1080p.WEB.h264");
        // The Go Pro intent is consumed here, so the next check of started activities cannot see
        // it again.
        assertEquals(GoProView.class.getName(), nextStarted(app).getComponent().getClassName());
        assertTrue(server.grabbed.isEmpty());

        // as Play Billing reports an All Access subscription
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);
        clickDownload(prowlarr, "Severance.S01E01.1080p.WEB.h264");
        Screen.waitFor(prowlarr, "Successfully added to download client!");
        // grabbed is read while holding the server's own monitor, the same lock ProwlarrSearchTest
        // holds to stall the server's replies.
        synchronized (server) {
            assertEquals(1, server.grabbed.size());
            assertEquals("Severance.S01E01.1080p.WEB.h264", server.grabbed.get(0).get("title").getAsString());
        }
    }

    /**
     * Polls for up to 10 seconds of wall time. Each turn advances the main looper by 100 ms and
     * sleeps 20 ms so background requests can finish. Because getNextStartedActivity consumes the
     * intent, each successful call returns a new one. The assertion fails with "nothing started"
     * if nothing launched.
     */
    private static Intent nextStarted(Application app) throws InterruptedException {
        Intent i = null;
        for (long end = System.currentTimeMillis() + 10_000; i == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            i = shadowOf(app).getNextStartedActivity();
        }
        assertTrue("nothing started", i != null);
        return i;
    }

    /** Opens the result's card (as a tap does) and taps its download button. */
    private static void clickDownload(ProwlarrActivity activity, String title) {
        // Matches the whole text exactly and does not check visibility; on failure, the message
        // lists the screen's texts.
        TextView t = find(activity.getWindow().getDecorView(), title);
        assertTrue("no row " + title + ": " + Screen.texts(activity), t != null);
        View row = t;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // Tapping the card reveals the download button; the 500 ms idle lets that show before
        // isShown is checked.
        row.findViewById(R.id.card_view).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View button = row.findViewById(R.id.download_button);
        assertTrue("download button not shown", button.isShown());
        button.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * Depth-first and in child order, so the first matching TextView wins; returns null when none
     * matches.
     */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }
}
