/*
 * Runs the app under Robolectric against local Sonarr and Radarr servers to check the navigation
 * drawer. It stores two server profiles in shared preferences and starts StartupLauncher.
 * Robolectric records each started intent instead of launching it, so the test takes the intent
 * and builds the next activity itself: StartupLauncher, then NZBDroneView, then Sonarr2View, and
 * later RadarrView, then Radarr2View. The test opens the drawer through Compose semantics and
 * switches to the Work profile, checking the static GlobalSettings.PreferenceFile. Each server
 * holds a different title, so the text on screen shows which server answered. The server fields
 * are shared with stopServers, which closes them after the test.
 */
package com.solvonix.nzb360.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.NZBDroneView;
import com.solvonix.nzb360.RadarrView;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.radarr2.Radarr2View;
import com.solvonix.nzb360.sonarr2.Sonarr2View;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import standins.arr.RadarrServer;
import standins.arr.SonarrServer;

/**
 * The drawer job: from Sonarr as the startup service, switching the server profile in the drawer
 * points the shown screen at that profile's server, and the drawer opens another service's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationDrawerTest {
    /**
     * API key stored for the default profile's Sonarr and for the Work profile's Radarr; each
     * server is built with the key its profile stores.
     */
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    /**
     * A second key, different from KEY, stored only for the Work profile's Sonarr.
     */
    private static final String WORK_KEY = "fedcba9876543210fedcba9876543210";
    /**
     * These are fields, not locals, so stopServers can reach them after a failed assertion; any of
     * them is still null if the test stopped before creating it.
     */
    private SonarrServer home;
    private SonarrServer work;
    private RadarrServer radarr;

    @After
    public void stopServers() {
        // Each server is closed on its own: the null check skips servers that were never built,
        // and a failing close is swallowed so the rest still close.
        for (AutoCloseable s : new AutoCloseable[]{home, work, radarr}) {
            try { if (s != null) s.close(); } catch (Exception ignored) { }
        }
    }

    @Test
    public void drawerOpensAnotherServiceAndSwitchesTheProfile() throws Exception {
        // Each server gets one title no other server has: Severance only on home, Slow Horses only
        // on work, Dune only on radarr.
        home = new SonarrServer(KEY);
        home.addSeries("Severance", 371980, 2022);
        work = new SonarrServer(WORK_KEY);
        work.addSeries("Slow Horses", 400000, 2022);
        radarr = new RadarrServer(KEY);
        radarr.addMovie("Dune", 438631, 2021);
        Application app = RuntimeEnvironment.getApplication();
        // the default profile: Sonarr, which opens at start
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Sonarr")
                .putBoolean("nzbdrone_server_enabled_preference", true)
                .putString("nzbdrone_server_primary_connectionstring_preference", home.url())
                .putString("nzbdrone_apikey_preference", KEY)
                .commit();
        // a second profile ("Work", ID 001) with its own Sonarr and a Radarr, as the settings'
        // add-profile step stores it: its name in the "servers" set, its settings in the
        // preference file named by its ID
        app.getSharedPreferences("servers", Context.MODE_PRIVATE).edit()
                .putStringSet("servers", new HashSet<>(Arrays.asList("000Default*", "001Work"))).commit();
        // The file name is the "001" prefix of the "001Work" entry above. Radarr is enabled only
        // in this file, which is why the drawer must not list Radarr before the switch.
        app.getSharedPreferences("001", Context.MODE_PRIVATE).edit()
                .putBoolean("nzbdrone_server_enabled_preference", true)
                .putString("nzbdrone_server_primary_connectionstring_preference", work.url())
                .putString("nzbdrone_apikey_preference", WORK_KEY)
                .putBoolean("radarr_server_enabled_preference", true)
                .putString("radarr_server_primary_connectionstring_preference", radarr.url())
                .putString("radarr_apikey_preference", KEY)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        // The flag is static, so the test sets it itself rather than relying on the value left
        // from earlier code in the same JVM.
        ServerManager.refreshServicesForNavBar = true;

        // setup() runs the launcher through create, start and resume; idling 1500 ms of looper
        // time lets its delayed work run before the recorded intent is read.
        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent legacy = shadowOf(app).getNextStartedActivity();
        // With Sonarr as the startup service, the legacy NZBDroneView comes first.
        assertEquals(NZBDroneView.class.getName(), legacy.getComponent().getClassName());
        // This test never sets sonarr2_new_ui_preference, and NZBDroneView's setup starts
        // Sonarr2View, which is built from that second recorded intent.
        Robolectric.buildActivity(NZBDroneView.class, legacy).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        Sonarr2View sonarr = Robolectric.buildActivity(Sonarr2View.class, next).setup().get();
        // Severance exists only on the home server, so seeing it confirms the default profile's
        // connection string was used.
        Screen.waitFor(sonarr, "Severance");

        // the menu button opens the drawer: the profile and its enabled services
        clickDescribed(sonarr, "Menu");
        // The cast gives access to overlapping_panels; START being the selected panel shows the
        // menu click opened the drawer side.
        assertEquals(OverlappingPanelsLayout.Panel.START, ((NZB360Activity) sonarr).overlapping_panels.getSelectedPanel());
        List<String> shown = Screen.texts(sonarr);
        // The shown texts go into the failure message, so a failing run lists what the drawer
        // actually held.
        assertTrue(shown.toString(), shown.contains("Default") && shown.contains("Sonarr") && !shown.contains("Radarr"));

        // the profile switcher: tap the current profile's name, then the other profile; the
        // Sonarr screen now shows the Work server's library and the drawer the Work services
        Screen.click(sonarr, "Default");
        Screen.click(sonarr, "Work");
        // The static preference-file name now points at the Work profile's file.
        assertEquals("001", GlobalSettings.PreferenceFile);
        // Slow Horses exists only on the work server, so the Sonarr screen has reloaded from the
        // new profile. Radarr appearing shows the drawer was rebuilt with the Work profile's
        // services.
        Screen.waitFor(sonarr, "Slow Horses");
        Screen.waitFor(sonarr, "Radarr");

        // another service: its screen starts (the legacy Radarr screen hands over to the new one)
        // and talks to the Work profile's Radarr
        Screen.click(sonarr, "Radarr");
        // Each hop is checked by class name before the activity is built, so a wrong target fails
        // here and not later inside buildActivity.
        Intent radarrIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(RadarrView.class.getName(), radarrIntent.getComponent().getClassName());
        Robolectric.buildActivity(RadarrView.class, radarrIntent).setup();
        Intent radarr2 = shadowOf(app).getNextStartedActivity();
        assertEquals(Radarr2View.class.getName(), radarr2.getComponent().getClassName());
        Activity radarrScreen = Robolectric.buildActivity(Radarr2View.class, radarr2).setup().get();
        // Dune exists only on the radarr server, whose address is stored only in the Work profile,
        // so this shows the Radarr screen used that profile.
        Screen.waitFor(radarrScreen, "Dune");
    }

    /** Clicks the Compose node with this content description (icon buttons have no text). */
    public static void clickDescribed(Activity activity, String description) {
        // Throws if no node in the whole window matches. Idling 100 ms afterwards lets the click's
        // effects run before the caller asserts.
        if (!clickDescribed(activity.getWindow().getDecorView(), description)) throw new AssertionError("no \"" + description + "\" to click");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Depth-first search of the view tree. At each Compose root it forces measure and layout so
     * the semantics tree is current, then scans that tree's nodes for the description.
     */
    private static boolean clickDescribed(android.view.View view, String description) {
        if (view instanceof androidx.compose.ui.platform.ViewRootForTest) {
            androidx.compose.ui.platform.ViewRootForTest root = (androidx.compose.ui.platform.ViewRootForTest) view;
            root.measureAndLayoutForTest();
            for (androidx.compose.ui.semantics.SemanticsNode node : androidx.compose.ui.semantics.SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
                // The description is a list of strings, and contains matches a whole element, not
                // a substring; the property is absent on most nodes, which yields null.
                java.util.List<String> d = node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
                if (d == null || !d.contains(description)) continue;
                // The node carrying the description may not be clickable itself, so the walk goes
                // up through its parents and invokes the first OnClick action found. It calls the
                // Kotlin lambda directly instead of sending touch events.
                for (androidx.compose.ui.semantics.SemanticsNode n = node; n != null; n = n.getParent()) {
                    androidx.compose.ui.semantics.AccessibilityAction<?> action = n.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick(), () -> null);
                    if (action != null && action.getAction() != null) {
                        ((kotlin.jvm.functions.Function0<?>) action.getAction()).invoke();
                        return true;
                    }
                }
            }
        }
        // Views without a match, including Compose roots, are searched child by child; the first
        // match stops the search.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) if (clickDescribed(((android.view.ViewGroup) view).getChildAt(i), description)) return true;
        }
        // False means nothing in this subtree had both the description and a clickable node at or
        // above it.
        return false;
    }
}
