/*
 * Starts the app on Sonarr with Radarr also enabled, checks that the drawer lists Sonarr above
 * Radarr, and opens NavDrawerLayoutEditorView from the drawer's Edit button. It then drags
 * Radarr's reorder handle onto Sonarr's row with synthetic touches, leaves with Back, resumes the
 * paused Sonarr screen and expects Radarr above Sonarr in the drawer. handleOf finds the handle
 * through Compose semantics, and drag sends a down, twenty moves and an up through touch.
 * drawerTexts picks out the drawer's Compose root.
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
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.solvonix.nzb360.NZBDroneView;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.fragments.navigation_fragment.NavDrawerLayoutEditorView;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.sonarr2.Sonarr2View;
import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standins.arr.RadarrServer;
import standins.arr.SonarrServer;

/** The drawer's layout editor: a service dragged above another by its handle moves there in the drawer. */
@RunWith(RobolectricTestRunner.class)
public class DrawerLayoutEditorTest {
    private static final String KEY = "0123456789abcdef0123456789abcdef";

    @Test
    public void aServiceDraggedUpInTheEditorMovesUpInTheDrawer() throws Exception {
        // frames at 16 ms (the screens' spinners animate for as long as they show)
        ShadowChoreographer.setPaused(true);
        // With frames paused, each idle of the main looper yields one frame per 16 ms it advances;
        // for example, 500 ms gives about 31 frames.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        try (SonarrServer sonarr = new SonarrServer(KEY); RadarrServer radarr = new RadarrServer(KEY)) {
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putBoolean("isFirstLoad", false)
                    .putBoolean("general_showwhatsnew_preference", false)
                    .putString("general_defaultservice_preference", "-1")
                    .putString("general_defaultservice_service_name_preference", "Sonarr")
                    .putBoolean("nzbdrone_server_enabled_preference", true)
                    .putString("nzbdrone_server_primary_connectionstring_preference", sonarr.url())
                    .putString("nzbdrone_apikey_preference", KEY)
                    .putBoolean("radarr_server_enabled_preference", true)
                    .putString("radarr_server_primary_connectionstring_preference", radarr.url())
                    .putString("radarr_apikey_preference", KEY)
                    .commit();
            app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
            ServerManager.refreshServicesForNavBar = true;

            // StartupLauncher starts NZBDroneView, which starts Sonarr2View; that screen's
            // controller is kept so it can be paused and resumed around the editor.
            Robolectric.buildActivity(StartupLauncher.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            Intent legacy = shadowOf(app).getNextStartedActivity();
            assertEquals(NZBDroneView.class.getName(), legacy.getComponent().getClassName());
            Robolectric.buildActivity(NZBDroneView.class, legacy).setup();
            ActivityController<Sonarr2View> startController = Robolectric.buildActivity(Sonarr2View.class, shadowOf(app).getNextStartedActivity());
            Activity start = startController.setup().get();
            Screen.waitFor(start, "Series");
            Screen.clickDescribed(start, "Menu");
            Screen.waitFor(start, "Radarr");
            List<String> drawer = drawerTexts(start);
            // Sonarr must be present and above Radarr; a missing Radarr (index -1) fails the
            // comparison too.
            assertTrue(drawer.toString(), drawer.indexOf("Sonarr") >= 0 && drawer.indexOf("Sonarr") < drawer.indexOf("Radarr"));

            // Edit opens the layout editor over the drawer's services
            Screen.click(start, "Edit");
            Intent edit = shadowOf(app).getNextStartedActivity();
            assertEquals(NavDrawerLayoutEditorView.class.getName(), edit.getComponent().getClassName());
            // Pauses the service screen, as the system would when the editor comes to the front;
            // it is resumed after the editor finishes.
            startController.pause();
            ActivityController<NavDrawerLayoutEditorView> editorController = Robolectric.buildActivity(NavDrawerLayoutEditorView.class, edit).setup();
            Activity editor = editorController.get();
            Screen.waitFor(editor, "Menu layout");
            List<String> rows = Screen.texts(editor);
            assertTrue(rows.toString(), rows.indexOf("Sonarr") >= 0 && rows.indexOf("Sonarr") < rows.indexOf("Radarr"));

            // Radarr's handle dragged above Sonarr's row
            drag(editor, handleOf(editor, "Radarr"), handleOf(editor, "Sonarr"));
            rows = Screen.texts(editor);
            assertTrue(rows.toString(), rows.indexOf("Radarr") < rows.indexOf("Sonarr"));
            // The Back button must finish the editor; its controller is then taken through pause,
            // stop and destroy, which Robolectric does not do on finish by itself.
            Screen.clickDescribed(editor, "Back");
            assertTrue(editor.isFinishing());
            editorController.pause().stop().destroy();

            // back on the service screen, the drawer lists Radarr first
            startController.resume();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // The drawer may be closed after the resume, so it is opened only when its Edit button
            // is not already showing.
            if (!Screen.texts(start).contains("Edit")) Screen.clickDescribed(start, "Menu");
            drawer = drawerTexts(start);
            assertTrue(drawer.toString(), drawer.indexOf("Radarr") >= 0 && drawer.indexOf("Radarr") < drawer.indexOf("Sonarr"));
        }
    }

    /** The texts of the drawer (the Compose root holding its Edit button). */
    private static List<String> drawerTexts(Activity activity) {
        // The drawer is the Compose root whose texts include both Edit and Settings, which tells
        // it apart from the screen's own root.
        for (ViewRootForTest root : Screen.composeRoots(activity.getWindow().getDecorView(), new ArrayList<>())) {
            List<String> t = Screen.texts(root.getView());
            if (t.contains("Edit") && t.contains("Settings")) return t;
        }
        throw new AssertionError("no drawer; shown: " + Screen.texts(activity));
    }

    /** The bounds (in its Compose root) of the drag handle on the row showing the text. */
    private static Rect handleOf(Activity activity, String row) {
        // Uses only the first Compose root, measured and laid out first so the bounds read below
        // are current.
        ViewRootForTest root = Screen.composeRoots(activity.getWindow().getDecorView(), new ArrayList<>()).get(0);
        root.measureAndLayoutForTest();
        Rect text = null;
        List<Rect> handles = new ArrayList<>();
        // One pass keeps the bounds of the last node showing the row's text exactly, and of every
        // node whose descriptions include "Reorder".
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
            List<AnnotatedString> t = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (t != null && t.stream().anyMatch(a -> a.getText().equals(row))) text = node.getBoundsInRoot();
            List<String> d = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            if (d != null && d.contains("Reorder")) handles.add(node.getBoundsInRoot());
        }
        // A handle belongs to the row when their vertical ranges overlap (handle top above the
        // text's bottom, handle bottom below the text's top); the first such handle wins.
        for (Rect h : handles) if (text != null && h.getTop() < text.getBottom() && h.getBottom() > text.getTop()) return h;
        throw new AssertionError("no handle on the row \"" + row + "\"");
    }

    /** Presses the handle and moves the finger, a frame at a time, to the target's centre, then lifts it. */
    private static void drag(Activity activity, Rect from, Rect to) {
        View view = (View) Screen.composeRoots(activity.getWindow().getDecorView(), new ArrayList<>()).get(0);
        // Touches go to the handle's centre; for example, a handle at top 100 with height 40 gives
        // y0 = 120.
        float x = from.getLeft() + from.getWidth() / 2, y0 = from.getTop() + from.getHeight() / 2;
        // Aims 10 px above the target's centre; a target at top 20 with height 40 gives y1 = 30.
        float y1 = to.getTop() + to.getHeight() / 2 - 10;
        // One down time is shared by every event of the gesture, as MotionEvent expects within a
        // single gesture.
        long down = SystemClock.uptimeMillis();
        touch(view, down, MotionEvent.ACTION_DOWN, x, y0);
        int steps = 20;
        // Twenty evenly spaced moves; with y0 = 120 and y1 = 30, move 10 lands at 120 + (30 − 120)
        // × 10 / 20 = 75.
        for (int i = 1; i <= steps; i++) touch(view, down, MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i / steps);
        touch(view, down, MotionEvent.ACTION_UP, x, y1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Sends one event stamped with the current time to the Compose view, returns it to
     * MotionEvent's pool, and idles 16 ms (one frame), so each event is handled in its own frame.
     */
    private static void touch(View view, long down, int action, float x, float y) {
        // Coordinates are relative to the view, matching the root-relative bounds from handleOf;
        // the meta state is 0.
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }
}
