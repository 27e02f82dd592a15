package com.solvonix.nzb360.nzbdroneviews;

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

import com.solvonix.nzb360.NZBDroneView;
import com.solvonix.nzb360.R;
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

import java.time.Duration;
import java.util.List;

import standins.arr.SonarrServer;

/**
 * Sonarr's classic screen (the new UI switched off in settings): the series list from the server; a series' detail
 * unmonitors it on the server, and its path row's edit-path sheet saves a typed path without moving the files.
 */
@RunWith(RobolectricTestRunner.class)
public class SonarrClassicLibraryTest {
    /**
     * Used both to build the server and as the stored API key, so the two agree.
     */
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private SonarrServer server;
    /**
     * The id the server gave Severance; used to read its record from server.series after each
     * change.
     */
    private int severanceId;

    @Before
    public void startServer() throws Exception {
        server = new SonarrServer(KEY);
        server.addRootFolder("/tv");
        server.addQualityProfile("HD-1080p", "HDTV-1080p");
        server.addSeries("Andor", 393189, 2022);
        // The overview set here is the text the detail screen is later expected to show.
        com.google.gson.JsonObject severance = server.addSeries("Severance", 371980, 2022);
        severance.addProperty("overview", "Office workers whose memories have been surgically divided between work and home.");
        severanceId = severance.get("id").getAsInt();
        // Episodes in seasons 1 and 2 give the detail two season rows to check.
        server.addEpisode(severanceId, 1, 1, "Good News About Hell", "2022-02-18T02:00:00Z");
        server.addEpisode(severanceId, 2, 1, "Hello, Ms. Cobel", "2025-01-17T02:00:00Z");
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void classicListOpensASeriesAndUnmonitorsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Unlike NavigationDrawerTest, sonarr2_new_ui_preference is set false here, and the test
        // stays on NZBDroneView.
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
        // The flag is static, so the test sets it itself rather than relying on the value left
        // from earlier code.
        ServerManager.refreshServicesForNavBar = true;

        Robolectric.buildActivity(StartupLauncher.class).setup();
        // 1500 ms of looper time lets the launcher's delayed work run before the recorded intent
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NZBDroneView.class.getName(), next.getComponent().getClassName());
        Activity sonarr = Robolectric.buildActivity(NZBDroneView.class, next).setup().get();
        Screen.waitFor(sonarr, "Andor");
        Screen.waitFor(sonarr, "Severance");

        // the series row's menu button opens its detail
        tapRowMenu(sonarr.getWindow().getDecorView(), "Severance");
        Intent detailIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(SonarrShowDetailView.class.getName(), detailIntent.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(SonarrShowDetailView.class, detailIntent).setup().get();
        Screen.waitFor(detail, "Severance");
        Screen.waitFor(detail, "Office workers whose memories have been surgically divided between work and home.");
        // its seasons, as the season list labels them
        Screen.waitFor(detail, "Season  2");
        assertTrue(Screen.texts(detail).toString(), Screen.texts(detail).contains("Season  1"));

        // the monitor button's menu unmonitors the series on the server
        detail.findViewById(R.id.radarr_moviedetail_monitor_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Robolectric keeps the latest PopupWindow the app showed; that popup is the monitor
        // button's menu.
        android.widget.PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        assertTrue("no monitoring menu shown", menu != null && menu.isShowing());
        // Screen.click returns whether it clicked, and the popup's texts go into the failure
        // message.
        assertTrue(Screen.texts(menu.getContentView()).toString(), Screen.click(menu.getContentView(), "Unmonitor Series"));
        Screen.waitFor(detail, "Series is no longer being monitored.");
        // The server's own record now has monitored false.
        assertFalse(server.series.get(severanceId).get("monitored").getAsBoolean());

        // the path row opens the edit-path sheet on the series' path; a typed path, Apply Changes, No, I will move:
        // the server holds the new path and moves nothing (frames come with the clock: the sheet animates)
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        detail.findViewById(R.id.path_edit_button).performClick();
        Screen.waitForAnywhere("Edit Path / Root Folder");
        Screen.waitForAnywhere("/tv/Severance");
        Screen.clickAnywhere("Tap to edit");
        // Gives the field opened by the tap time to appear before text is set into it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        setTextAnywhere("/tv/Severance (2022)");
        Screen.clickAnywhere("Apply Changes");
        Screen.waitForAnywhere("No, I will move");
        Screen.clickAnywhere("No, I will move");
        // The save is asynchronous, so the test waits for the server's stored path to become the
        // typed one.
        Screen.waitUntil(() -> server.series.get(severanceId).get("path").getAsString().equals("/tv/Severance (2022)"));
        // No MoveSeries command means the choice to move files yourself sent no move to the
        // server.
        assertTrue(server.commandsNamed("MoveSeries").isEmpty());

        // with the server gone the edit fails without a response: no crash, the sheet stays open for another try
        Screen.waitUntil(() -> !Screen.allTexts().contains("No, I will move"));
        detail.findViewById(R.id.path_edit_button).performClick();
        Screen.waitForAnywhere("Tap to edit");
        Screen.clickAnywhere("Tap to edit");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        setTextAnywhere("/tv/Severance (2025)");
        Screen.clickAnywhere("Apply Changes");
        Screen.waitForAnywhere("No, I will move");
        // The server is closed only after the prompt shows, so the earlier loading still had a
        // server and only the save meets no server.
        server.close();
        Screen.clickAnywhere("No, I will move");
        // A deadline 10 s ahead in real time; nanoTime does not follow Robolectric's clock, so
        // this waits for the failed request to play out.
        long failed = System.nanoTime() + 10_000_000_000L;
        Screen.waitUntil(() -> System.nanoTime() > failed);
        // The prompt still showing means the sheet stayed open after the failure.
        assertTrue(Screen.allTexts().toString(), Screen.allTexts().contains("No, I will move"));
    }

    /** Types the text into the newest window's text field (its SetText action, as the keyboard does). */
    @SuppressWarnings("unchecked")
    private static void setTextAnywhere(String text) {
        // Windows are walked from last to first, so the newest window's field is used. The first
        // node there with a SetText action gets the text, and the 100 ms idle lets the change
        // recompose.
        List<View> roots = Screen.roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            for (androidx.compose.ui.platform.ViewRootForTest root : Screen.composeRoots(roots.get(i), new java.util.ArrayList<>())) {
                root.measureAndLayoutForTest();
                for (androidx.compose.ui.semantics.SemanticsNode node : androidx.compose.ui.semantics.SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
                    androidx.compose.ui.semantics.AccessibilityAction<?> set = node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getSetText(), () -> null);
                    // Nodes with no SetText action, meaning anything that is not a text field, are
                    // skipped.
                    if (set == null || set.getAction() == null) continue;
                    ((kotlin.jvm.functions.Function1<androidx.compose.ui.text.AnnotatedString, Boolean>) set.getAction())
                            .invoke(new androidx.compose.ui.text.AnnotatedString(text, List.of(), List.of()));
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    return;
                }
            }
        }
        throw new AssertionError("no text field shows");
    }

    /** Taps the menu button of the shown list row that shows the text. */
    private static void tapRowMenu(View root, String text) {
        // The failure message lists the screen's texts, and the 100 ms idle lets the click's
        // intent be recorded before the caller reads it.
        if (!tap(root, text)) throw new AssertionError("no row shows " + text + "; shown: " + Screen.texts(root));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Same search as SonarrClassic's tapMenu. Invisible subtrees are skipped. In a ListView only
     * the row views currently laid out are checked, and the first row showing the text gets its
     * menu button clicked. A ListView without a match returns false without searching deeper.
     */
    private static boolean tap(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (!Screen.texts(list.getChildAt(i)).contains(text)) continue;
                return list.getChildAt(i).findViewById(R.id.sickbeard_showstandard_listitem_menubutton).performClick();
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (tap(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
