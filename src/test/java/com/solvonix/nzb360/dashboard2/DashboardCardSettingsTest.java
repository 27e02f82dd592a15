/*
 * Removes the Upcoming Movies card in edit mode and checks the change three ways: on screen, in
 * the layout saved under dashboard2_tab_config, and in a second dashboard activity built from the
 * same intent. The servers start before each test and close after it, and the choreographer is
 * paused so frames come only as looper time moves. removeCard finds the card through Compose's
 * unmerged semantics tree, reading node text with nodeText and collecting Compose roots with
 * roots.
 */
package com.solvonix.nzb360.dashboard2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Dashboard2View;
import com.solvonix.nzb360.testing.Screen;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standins.arr.RadarrServer;
import standins.arr.SonarrServer;
import standins.sabnzbd.SabnzbdServer;

/** The card settings job: edit mode on the card dashboard removes a card, and the saved layout keeps it removed. */
@RunWith(RobolectricTestRunner.class)
public class DashboardCardSettingsTest {
    private SabnzbdServer sab;
    private SonarrServer sonarr;
    private RadarrServer radarr;

    @Before
    public void startServers() throws Exception {
        sab = new SabnzbdServer(DashboardTest.KEY);
        sonarr = new SonarrServer(DashboardTest.KEY);
        radarr = new RadarrServer(DashboardTest.KEY);
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @After
    public void stopServers() {
        sab.close();
        sonarr.close();
        radarr.close();
    }

    @Test
    public void editModeRemovesACardAndTheSavedLayoutKeepsIt() throws Exception {
        Activity dashboard = DashboardTest.startDashboard(sab.url(), sonarr.url(), radarr.url());
        Screen.waitFor(dashboard, "Upcoming Movies");
        // the intro card's Edit layout puts every card's edit buttons (up, down, configure, remove) under it
        Screen.click(dashboard, "Edit layout");
        Screen.waitFor(dashboard, "Done editing");
        removeCard(dashboard, "Upcoming Movies");
        Screen.click(dashboard, "Done editing");
        Screen.waitFor(dashboard, "Edit layout");
        assertFalse(Screen.texts(dashboard).contains("Upcoming Movies"));
        assertTrue(Screen.texts(dashboard).contains("Popular Movies"));
        // the edit is saved as the dashboard's tab layout
        String saved = PreferenceManager.getDefaultSharedPreferences(dashboard).getString("dashboard2_tab_config", "");
        // Card types are stored by name in quotes. UpcomingMoviesFromTMDB must be gone while its
        // neighbour PopularMoviesFromTMDB stays, so only the one card was removed.
        assertFalse(saved, saved.contains("\"UpcomingMoviesFromTMDB\""));
        assertTrue(saved, saved.contains("\"PopularMoviesFromTMDB\""));
        // a new dashboard activity builds its tabs from the saved layout
        Activity again = Robolectric.buildActivity(Dashboard2View.class, dashboard.getIntent()).setup().get();
        Screen.waitFor(again, "Popular Movies");
        assertFalse(Screen.texts(again).contains("Upcoming Movies"));
    }

    /** Taps the last of the edit buttons beside the card whose header shows the title: remove. */
    private static void removeCard(Activity activity, String title) {
        for (ViewRootForTest root : roots(activity.getWindow().getDecorView(), new ArrayList<>())) {
            // The unmerged tree (false) keeps the title text as its own node, whose parent is the
            // card header; the header's siblings are the edit buttons.
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), false, true)) {
                if (!title.equals(nodeText(node))) continue;
                SemanticsNode header = node.getParent();
                AccessibilityAction<Function0<Boolean>> remove = null;
                for (SemanticsNode child : header.getParent().getChildren()) {
                    // Each textless clickable sibling overwrites remove, so the one left is the
                    // last in tree order: the remove button after up, down and configure.
                    if (child.getId() != header.getId() && nodeText(child).isEmpty()) {
                        AccessibilityAction<Function0<Boolean>> click = child.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                        if (click != null) remove = click;
                    }
                }
                remove.getAction().invoke();
                // Half a second of looper time lets the removal's frames run before the caller
                // taps Done editing.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return;
            }
        }
        throw new AssertionError("no card titled " + title);
    }

    private static String nodeText(SemanticsNode node) {
        Object text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        // Strips the brackets from the Text list's toString, so [Popular Movies] becomes Popular
        // Movies. A node with no Text gives the empty string, which marks a button.
        return text == null ? "" : text.toString().replaceAll("^\\[|\\]$", "");
    }

    /**
     * Collects every view that is a Compose root, depth first in child order, and recurses into
     * each root's own children as well.
     */
    private static List<ViewRootForTest> roots(View view, List<ViewRootForTest> out) {
        if (view instanceof ViewRootForTest) out.add((ViewRootForTest) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) roots(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
