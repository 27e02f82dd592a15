/*
 * Starts the app through StartupLauncher with the Sickbeard service set as default. It then opens
 * a show from the Shows list and checks its season rows, the Pause action and the long-press
 * season status action against a local SickbeardServer. Both tests seed the same preferences and
 * advance the main looper so the launcher's start can run. Each next activity is built from the
 * intent Robolectric recorded. The private tapRow and tap search the view tree for a ListView row
 * holding a text and click it through the list itself.
 */
package com.solvonix.nzb360.sickbeard;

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
import android.widget.ListView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.SickbeardView;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standins.sickbeard.SickbeardServer;

/** Sick Beard as startup service: the Shows tab lists the server's shows; a show opens on its seasons; its Pause button pauses it on the server. */
@RunWith(RobolectricTestRunner.class)
public class SickbeardShowsTest {
    /**
     * The same key goes to the server and to sickbeard_apikey_preference, so the app's key matches
     * the one the server is built with.
     */
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private SickbeardServer server;

    @Before
    public void startServer() throws Exception {
        server = new SickbeardServer(KEY);
        // A second show marked Ended; it is only checked to appear in the list.
        server.addShow(81189, "Breaking Bad", "AMC", "Sunday 9:00 PM").status = "Ended";
        server.addShow(121361, "Game of Thrones", "HBO", "Sunday 9:00 PM");
        // Two downloaded episodes in season 1 and one wanted episode in season 2 give the counts
        // 2/2 and 0/1, and 2/3 for the whole show.
        server.addEpisode(121361, 1, 1, "Winter Is Coming", "2011-04-17", "Downloaded");
        server.addEpisode(121361, 1, 2, "The Kingsroad", "2011-04-24", "Downloaded");
        server.addEpisode(121361, 2, 1, "The North Remembers", "2012-04-01", "Wanted");
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void showsOpenOnTheirSeasonsAndPause() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Clears the first-run and what's-new flags, sets general_defaultservice_preference to -1
        // along with the service name, and gives the service the server's URL and key.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Sick Beard")
                .putBoolean("sickbeard_server_enabled_preference", true)
                .putString("sickbeard_server_primary_connectionstring_preference", server.url())
                .putString("sickbeard_apikey_preference", KEY)
                .commit();
        // The first-run flag is also cleared in the separate nzb360prefs store, not only in the
        // default preferences.
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        ServerManager.refreshServicesForNavBar = true;

        Robolectric.buildActivity(StartupLauncher.class).setup();
        // Advances the main looper clock by 1.5 s so work the launcher posted for that span runs
        // and its started activity can be read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SickbeardView.class.getName(), next.getComponent().getClassName());
        Activity sickbeard = Robolectric.buildActivity(SickbeardView.class, next).setup().get();
        Screen.waitFor(sickbeard, "Breaking Bad");
        Screen.waitFor(sickbeard, "Game of Thrones");

        // a tap on the show's row opens its detail with its seasons
        tapRow(sickbeard.getWindow().getDecorView(), "Game of Thrones");
        Intent detailIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(SickbeardShowDetailView.class.getName(), detailIntent.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(SickbeardShowDetailView.class, detailIntent).setup().get();
        // The airs value is shown shortened, with Sunday 9:00 PM becoming Sun 9:00PM, followed by
        // the network.
        Screen.waitFor(detail, "Sun 9:00PM on HBO");
        Screen.waitFor(detail, "Season 2");
        // Waiting for 2/2 ensures the episode counts have loaded before the whole list is read.
        Screen.waitFor(detail, "2/2");
        // each season row counts its downloaded episodes from show.seasons, the first row the whole show's
        assertEquals(java.util.List.of("All Seasons", "2/3", "Season 2", "0/1", "Season 1", "2/2"),
                Screen.texts(detail.findViewById(R.id.sickbeard_show_detail_view_seasonlist)));

        // the action menu's Pause button pauses the show on the server
        detail.findViewById(R.id.nzbdrone_show_detail_view_fab_menu_item_monitorseries).performClick();
        Screen.waitFor(detail, "Show has been paused.");
        // The status line now carries the paused mark ahead of the show's status.
        Screen.waitFor(detail, "(Paused)   •   Continuing");
        assertTrue(server.shows.get(121361).paused);
    }

    @Test
    public void lastSeasonRowsLongPressSetsThatSeasonsStatus() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Sick Beard")
                .putBoolean("sickbeard_server_enabled_preference", true)
                .putString("sickbeard_server_primary_connectionstring_preference", server.url())
                .putString("sickbeard_apikey_preference", KEY)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        ServerManager.refreshServicesForNavBar = true;

        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Same launch as the first test, but the recorded intents are used without checking their
        // target classes.
        Activity sickbeard = Robolectric.buildActivity(SickbeardView.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Screen.waitFor(sickbeard, "Game of Thrones");
        tapRow(sickbeard.getWindow().getDecorView(), "Game of Thrones");
        Activity detail = Robolectric.buildActivity(SickbeardShowDetailView.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Screen.waitFor(detail, "2/2");

        // a long press on the last row (Season 1) offers that season's statuses, and skipped sets it on the server
        ListView seasons = detail.findViewById(R.id.sickbeard_show_detail_view_seasonlist);
        // getChildAt counts only rows on screen, so the adapter position is shifted by the first
        // visible position; if the last row were scrolled out of view, the child would be null.
        int last = seasons.getCount() - 1;
        View row = seasons.getChildAt(last - seasons.getFirstVisiblePosition());
        // Calls the list's long-click listener directly with the row, position and id that a long
        // press would pass.
        seasons.getOnItemLongClickListener().onItemLongClick(seasons, row, last, seasons.getItemIdAtPosition(last));
        Screen.waitForAnywhere("Set Season 1 as...");
        Screen.clickAnywhere("skipped");
        Screen.waitUntil(() -> "Status set complete!".equals(ShadowToast.getTextOfLatestToast()));
        // Both Season 1 episodes become Skipped, while the Season 2 episode stays Wanted.
        assertEquals("Skipped", server.shows.get(121361).seasons.get(1).get(1).status);
        assertEquals("Skipped", server.shows.get(121361).seasons.get(1).get(2).status);
        assertEquals("Wanted", server.shows.get(121361).seasons.get(2).get(1).status);
    }

    /** Taps the row of a shown list that shows the text, as a finger on the row does. */
    private static void tapRow(View root, String text) {
        // On failure, reports every text on screen so a missing row can be diagnosed.
        if (!tap(root, text)) throw new AssertionError("no row shows " + text + "; shown: " + Screen.texts(root));
        // Runs the work the click posted to the main looper before the caller continues.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Searches depth-first from view. A hidden view ends the search of its subtree, a ListView is
     * searched by its on-screen rows, and any other group is searched by its children in order.
     * The first matching row's performItemClick result is returned.
     */
    private static boolean tap(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (!Screen.texts(list.getChildAt(i)).contains(text)) continue;
                // Rows are visible children, so the adapter position adds the first visible
                // position: a match in child 0 with the first visible position at 3 is position 3.
                int pos = list.getFirstVisiblePosition() + i;
                // A false result from performItemClick is passed up, so the parent group goes on
                // searching its remaining children.
                return list.performItemClick(list.getChildAt(i), pos, list.getItemIdAtPosition(pos));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (tap(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        // A ListView with no matching row also ends here, because its children are not searched
        // again as plain views.
        return false;
    }
}
