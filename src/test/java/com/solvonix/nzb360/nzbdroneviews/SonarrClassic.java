/*
 * Shared setup for this package's classic-Sonarr tests. configure writes the preferences, and
 * start uses it to launch StartupLauncher and then builds NZBDroneView from the recorded intent.
 * openSeries builds on start: it taps a row's menu button and builds SonarrShowDetailView from the
 * next recorded intent. Each step asserts the started class before building it, and KEY is what
 * tests pass to their SonarrServer so the stored key and the server's key agree.
 */
package com.solvonix.nzb360.nzbdroneviews;

import static org.junit.Assert.assertEquals;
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

import com.solvonix.nzb360.NZBDroneView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.testing.Screen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import standins.arr.SonarrServer;

/** Starts the program with Sonarr as the startup service and the new UI off, as a user's settings have it. */
final class SonarrClassic {
    /**
     * Stored as nzbdrone_apikey_preference by configure; tests build their server with this same
     * value.
     */
    static final String KEY = "0123456789abcdef0123456789abcdef";

    /**
     * Static helpers only; the private constructor blocks instances.
     */
    private SonarrClassic() {}

    /** What Sonarr's settings screen writes: the server's address and key, Sonarr the startup service, the new UI off. */
    static void configure(SonarrServer server) {
        // Sets sonarr2_new_ui_preference to false. NavigationDrawerTest leaves it unset and sees
        // NZBDroneView start Sonarr2View, while tests using this class stay on NZBDroneView and
        // work with its rows.
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Sonarr")
                .putBoolean("nzbdrone_server_enabled_preference", true)
                .putString("nzbdrone_server_primary_connectionstring_preference", server.url())
                .putString("nzbdrone_apikey_preference", KEY)
                .putBoolean("sonarr2_new_ui_preference", false)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        // The flag is static, so it is set on each configure rather than relying on the value left
        // from an earlier test.
        ServerManager.refreshServicesForNavBar = true;
    }

    /** StartupLauncher → NZBDroneView, once the list shows the seeded series. */
    static Activity start(SonarrServer server, String shownSeries) throws Exception {
        // The app is fetched first, because the started intent is read from its shadow after
        // launch.
        Application app = RuntimeEnvironment.getApplication();
        configure(server);
        Robolectric.buildActivity(StartupLauncher.class).setup();
        // 1500 ms of looper time lets the launcher's delayed work run before the next intent is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NZBDroneView.class.getName(), next.getComponent().getClassName());
        Activity sonarr = Robolectric.buildActivity(NZBDroneView.class, next).setup().get();
        // A null title skips the wait, for callers that only need the activity.
        if (shownSeries != null) Screen.waitFor(sonarr, shownSeries);
        return sonarr;
    }

    /** Starts the program and opens the series' detail from its row's menu button. */
    static Activity openSeries(SonarrServer server, String title) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity sonarr = start(server, title);
        // The failure message lists the screen's texts, so a missing row shows what was there
        // instead.
        if (!tapMenu(sonarr.getWindow().getDecorView(), title)) throw new AssertionError("no row shows " + title + "; shown: " + Screen.texts(sonarr));
        // The idle lets the menu click run through to the recorded intent before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent detailIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(SonarrShowDetailView.class.getName(), detailIntent.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(SonarrShowDetailView.class, detailIntent).setup().get();
        Screen.waitFor(detail, title);
        return detail;
    }

    /**
     * Depth-first search that skips any invisible subtree. Inside a ListView only the row views
     * currently laid out are checked, and the first row whose texts contain the title gets its
     * menu button clicked. The result of performClick is returned. A ListView with no matching row
     * returns false without searching further down, and other ViewGroups are recursed child by
     * child.
     */
    private static boolean tapMenu(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (!Screen.texts(list.getChildAt(i)).contains(text)) continue;
                return list.getChildAt(i).findViewById(R.id.sickbeard_showstandard_listitem_menubutton).performClick();
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (tapMenu(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
