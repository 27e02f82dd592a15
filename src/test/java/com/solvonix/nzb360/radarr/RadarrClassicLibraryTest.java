/*
 * Before each test a RadarrServer is built holding Arrival and Dune, where Dune has an overview
 * and a Bluray-1080p file, and it is closed after the test. openDune writes the preferences that
 * make Radarr's classic screen the default service pointed at that server, then runs
 * StartupLauncher and builds each next activity from the intent the previous one started: first
 * the library, then Dune's detail. The tests then check the detail's texts, the Monitored toggle's
 * effect on the server's record and the crew sheet's filtering by role. tapRow and tap find the
 * list row to click by walking the view tree.
 */
package com.solvonix.nzb360.radarr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.widget.ListView;

import com.solvonix.nzb360.RadarrView;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.radarrviews.RadarrMovieDetailView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import standins.arr.RadarrServer;

/** Radarr's classic screen (the new UI switched off in settings): the library lists the server's movies; a movie's detail unmonitors it on the server, and its crew rows open the crew list sheet. */
@RunWith(RobolectricTestRunner.class)
public class RadarrClassicLibraryTest {
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private RadarrServer server;
    /**
     * The id the server assigned to Dune, used to attach its file and credits and to read its
     * record back.
     */
    private int duneId;

    @Before
    public void startServer() throws Exception {
        server = new RadarrServer(KEY);
        server.addRootFolder("/movies");
        server.addQualityProfile("HD-1080p", "Bluray-1080p");
        server.addMovie("Arrival", 329865, 2016);
        com.google.gson.JsonObject dune = server.addMovie("Dune", 438631, 2021);
        // This overview text is the exact string the detail test later expects on screen.
        dune.addProperty("overview", "A noble family becomes embroiled in a war for the desert planet Arrakis.");
        duneId = dune.get("id").getAsInt();
        // Dune's file carries the quality Bluray-1080p, which the detail screen is expected to
        // show.
        server.addMovieFile(duneId, "Dune.2021.1080p.mkv", 8_000_000_000L, "Bluray-1080p");
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void classicLibraryOpensAMovieAndUnmonitorsIt() throws Exception {
        Activity detail = openDune();
        assertTrue(Screen.texts(detail).toString(), Screen.texts(detail).contains("Bluray-1080p"));
        assertTrue(Screen.texts(detail).toString(),
                Screen.texts(detail).contains("A noble family becomes embroiled in a war for the desert planet Arrakis."));

        // the monitor button unmonitors the movie on the server
        Screen.click(detail, "Monitored");
        // Waiting for the label to change gives the request time to run before the server's record
        // is read below.
        Screen.waitFor(detail, "Unmonitored");
        assertFalse(server.movies.get(duneId).get("monitored").getAsBoolean());
    }

    @Test
    public void aCrewRowOpensTheRolesCrewList() throws Exception {
        // Two crew credits with different jobs: only the Director one should appear in the
        // Directors sheet.
        server.addCredit(duneId, "Denis Villeneuve", "crew", "Director");
        server.addCredit(duneId, "Jon Spaihts", "crew", "Screenplay");
        Activity detail = openDune();

        // the Directors row shows Radarr's director; a tap on it opens the crew list of that role
        Screen.waitFor(detail, "Denis Villeneuve");
        Screen.click(detail, "Denis Villeneuve");
        Screen.waitForAnywhere("Directors");
        List<View> roots = Screen.roots();
        // The last root is the newest window, which is taken to be the crew sheet.
        List<String> sheet = Screen.texts(roots.get(roots.size() - 1));
        assertTrue(sheet.toString(), sheet.containsAll(List.of("Directors", "Dune", "Denis Villeneuve", "Director")));
        // The Screenplay credit must not appear, which shows the sheet is limited to the tapped
        // role.
        assertFalse(sheet.toString(), sheet.contains("Jon Spaihts"));
    }

    /** From the app's start with Radarr's classic screen: the library's Dune row opens its detail. */
    private Activity openDune() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Radarr")
                .putBoolean("radarr_server_enabled_preference", true)
                .putString("radarr_server_primary_connectionstring_preference", server.url())
                .putString("radarr_apikey_preference", KEY)
                .putBoolean("radarr2_new_ui_preference", false)
                .commit();
        // isFirstLoad is written both to the default preferences and to the nzb360prefs file, so
        // neither source treats this as a first launch.
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        ServerManager.refreshServicesForNavBar = true;

        Robolectric.buildActivity(StartupLauncher.class).setup();
        // Advancing the main looper by 1500 ms lets the launcher's delayed work start its next
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        // getNextStartedActivity pops the intent; this asserts the launcher chose RadarrView, the
        // classic screen.
        assertEquals(RadarrView.class.getName(), next.getComponent().getClassName());
        ActivityController<RadarrView> library = Robolectric.buildActivity(RadarrView.class, next).setup();
        Activity radarr = library.get();
        Screen.waitFor(radarr, "Arrival");
        Screen.waitFor(radarr, "Dune");
        // the action menu's Search all missing asks to confirm first
        radarr.findViewById(com.solvonix.nzb360.R.id.fab_searchallmissing).performClick();
        // The confirm dialog is its own window, so it is searched for across all roots rather than
        // in the library's view tree.
        Screen.waitForAnywhere("Just checking...");

        // a tap on the movie's row opens its detail
        tapRow(radarr.getWindow().getDecorView(), "Dune");
        // The library must be paused by hand, because Robolectric does not pause it when the
        // detail activity is built.
        library.pause(); // Android pauses the library under the new screen, which ends its queue poll
        Intent detailIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(RadarrMovieDetailView.class.getName(), detailIntent.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(RadarrMovieDetailView.class, detailIntent).setup().get();
        Screen.waitFor(detail, "Dune (2021)");
        return detail;
    }

    /** Taps the row of a shown list that shows the text, as a finger on the row does. */
    private static void tapRow(View root, String text) {
        if (!tap(root, text)) throw new AssertionError("no row shows " + text + "; shown: " + Screen.texts(root));
        // Idling 100 ms lets the work posted by the item click run, including the start of the
        // detail activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static boolean tap(View view, String text) {
        // Invisible subtrees are skipped, so a hidden list cannot match.
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                // Only the texts inside this row are matched, not the texts of the whole list.
                if (!Screen.texts(list.getChildAt(i)).contains(text)) continue;
                // Children are numbered from the first visible row, so with firstVisible 5 and
                // child 2 the adapter position is 7; the id lookup and the click need that adapter
                // position.
                int pos = list.getFirstVisiblePosition() + i;
                // The first matching row is clicked and its result is returned. A ListView with no
                // matching row falls through to false without searching its children as a
                // ViewGroup.
                return list.performItemClick(list.getChildAt(i), pos, list.getItemIdAtPosition(pos));
            }
        } else if (view instanceof ViewGroup) {
            // Depth-first search that stops at the first subtree whose tap succeeds.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (tap(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
