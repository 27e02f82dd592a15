/*
 * Adds the All Recently Downloaded card through the add-card sheet, then follows it through the
 * full-screen list, a rebuilt activity, a card's Hide when empty setting, a tab rename and the
 * settings screen. The SonarrServer and RadarrServer get one episode import and six movie imports
 * before the dashboard starts. Every later step depends on the layout saved to the default
 * preferences under dashboard2_tab_config. The private helpers drive Compose through its semantics
 * tree: editButton taps a card's edit button by its position from the end, setText fills the
 * newest window's text field, and nodeText reads a node's text.
 */
package com.solvonix.nzb360.dashboard2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Dashboard2View;
import com.solvonix.nzb360.dashboard2.Screens.Settings.Dashboard2Settings;
import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import standins.arr.RadarrServer;
import standins.arr.SonarrServer;
import standins.sabnzbd.SabnzbdServer;

/**
 * The card dashboard's add-card sheet puts the All Recently Downloaded card (Radarr's and Sonarr's
 * imports) on the tab, its header opens the full-screen list with all its items, the saved layout
 * keeps it in a new dashboard activity; a card's configuration sheet (hide when empty) and a tab's
 * (its name) change what shows; the top bar's settings icon opens Dashboard2Settings, whose renamed tab shows on return.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardAddCardTest {
    static final String KEY = DashboardTest.KEY;

    @Test
    public void addedCardShowsItsItemsFullScreenAndStays() throws Exception {
        // With the Choreographer paused and a 16 ms frame delay, frames come only as looper time
        // is advanced, so the idle and wait calls below are what let Compose draw.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        SabnzbdServer sab = new SabnzbdServer(KEY);
        SonarrServer sonarr = new SonarrServer(KEY);
        // There are seven imports in all: Severance's pilot is added here, first, then the six
        // movies in array order with Arrival first. The asserts expect the card to leave out
        // exactly Severance and Arrival.
        int series = sonarr.addSeries("Severance", 371980, 2022).get("id").getAsInt();
        int pilot = sonarr.addEpisode(series, 1, 1, "Good News About Hell", "2022-02-18T02:00:00Z").get("id").getAsInt();
        sonarr.addEpisodeFile(pilot, "Severance.S01E01.mkv", 1_500_000_000L, "HDTV-1080p");
        sonarr.addHistory("downloadFolderImported", pilot, "Severance.S01E01.1080p", "HDTV-1080p");
        RadarrServer radarr = new RadarrServer(KEY);
        String[] movies = {"Arrival", "Dune", "Heat", "Alien", "Big", "Up"};
        for (int i = 0; i < movies.length; i++) {
            int id = radarr.addMovie(movies[i], 1000 + i, 2000 + i).get("id").getAsInt();
            radarr.addMovieFile(id, movies[i] + ".mkv", 1_000_000_000L, "Bluray-1080p");
            // The history's third argument, such as Dune.1080p, is the text the wait further down
            // looks for on the card.
            radarr.addHistory("downloadFolderImported", id, movies[i] + ".1080p", "Bluray-1080p");
        }
        try {
            Activity dashboard = DashboardTest.startDashboard(sab.url(), sonarr.url(), radarr.url());
            Screen.click(dashboard, "Add a card");
            Screen.waitForAnywhere("Add a Card");
            Screen.clickAnywhere("People, Music & Books");
            Screen.waitForAnywhere("All Recently Downloaded");
            Screen.clickAnywhere("All Recently Downloaded");
            Screen.waitFor(dashboard, "Universal");
            Screen.waitFor(dashboard, "Dune.1080p");
            // The whole saved string is the assert's message, so a failure prints the layout; the
            // type name is matched with its quotes, so only the exact name counts.
            String saved = PreferenceManager.getDefaultSharedPreferences(dashboard).getString("dashboard2_tab_config", "");
            assertTrue(saved, saved.contains("\"AllRecentlyDownloaded\""));
            // the card lists the five newest of the seven imports; View all opens the full-screen list with all of them
            assertFalse(Screen.texts(dashboard).contains("Arrival"));
            assertFalse(Screen.texts(dashboard).contains("Severance"));
            Screen.click(dashboard, "View all");
            Screen.waitForAnywhere("Arrival");
            Screen.waitForAnywhere("Severance");
            assertTrue(Screen.allTexts().containsAll(List.of("Up", "Big", "Alien", "Heat", "Dune")));

            // a new dashboard activity builds its tab from the saved layout
            ActivityController<Dashboard2View> againController = Robolectric.buildActivity(Dashboard2View.class, dashboard.getIntent()).setup();
            Activity again = againController.get();
            Screen.waitFor(again, "Universal");
            Screen.waitFor(again, "Dune.1080p");

            // a card's configuration sheet: Upcoming Movies (nothing found) set to hide when empty
            Screen.click(again, "Edit layout");
            Screen.waitFor(again, "Done editing");
            // Each card row in edit mode has four textless buttons: up, down, configure and
            // remove. fromLast 1 gives index 4 - 1 - 1 = 2, which is configure.
            editButton(again, "Upcoming Movies", 1);  // up, down, configure, remove: the one before remove
            Screen.waitForAnywhere("Card Settings");
            Screen.clickAnywhere("Hide when empty");
            Screen.clickAnywhere("Save");
            Screen.click(again, "Done editing");
            Screen.waitFor(again, "Edit layout");
            assertFalse(Screen.texts(again).contains("Upcoming Movies"));
            assertTrue(Screen.texts(again).contains("Popular Movies"));

            // a tab's configuration sheet: in edit mode the selected tab tapped again; renamed
            Screen.click(again, "Edit layout");
            // Tapping the already selected Movies tab while editing opens the Edit Tab sheet
            // instead of switching tabs.
            Screen.click(again, "Movies");
            Screen.waitForAnywhere("Edit Tab");
            // The sheet sits in the newest window, so setText reaches its name field before any
            // field on the dashboard.
            setText("Films");
            Screen.clickAnywhere("Save");
            Screen.waitFor(again, "Films");
            Screen.click(again, "Done editing");
            saved = PreferenceManager.getDefaultSharedPreferences(again).getString("dashboard2_tab_config", "");
            assertTrue(saved, saved.contains("\"Films\""));

            // the top bar's settings icon opens the dashboard settings; the first tab renamed there shows back on the dashboard
            Screen.clickDescribed(again, "settingsIcon");
            shadowOf(Looper.getMainLooper()).idle();
            // Robolectric records the started activity instead of launching it, so the test takes
            // its intent and builds Dashboard2Settings from it itself.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Dashboard2Settings.class.getName(), next.getComponent().getClassName());
            // The dashboard is paused while settings runs and resumed after settings is destroyed.
            // The waits after the resume check that the returned dashboard shows Cinema and no
            // longer Films.
            againController.pause();
            ActivityController<Dashboard2Settings> settings = Robolectric.buildActivity(Dashboard2Settings.class, next).setup();
            Screen.waitFor(settings.get(), "Dashboard+ Settings");
            // The first field the newest window offers here is the first tab's name, which goes
            // from Films to Cinema.
            setText("Cinema");
            settings.pause().stop().destroy();
            againController.resume();
            Screen.waitFor(again, "Cinema");
            assertFalse(Screen.texts(again).contains("Films"));
        } finally {
            sab.close();
            sonarr.close();
            radarr.close();
        }
    }

    /** Taps the edit button beside the card whose header shows the title, counted from the last (0: remove). */
    private static void editButton(Activity activity, String title, int fromLast) {
        // Walks every Compose root under the decor view, laying each one out first so its
        // semantics tree matches the latest state.
        for (ViewRootForTest root : Screen.composeRoots(activity.getWindow().getDecorView(), new ArrayList<>())) {
            root.measureAndLayoutForTest();
            // The unmerged tree (false) keeps the title's text as its own node, so its parent is
            // the card header and the header's siblings are the edit buttons.
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), false, true)) {
                if (!title.equals(nodeText(node))) continue;
                SemanticsNode header = node.getParent();
                List<AccessibilityAction<Function0<Boolean>>> buttons = new ArrayList<>();
                for (SemanticsNode child : header.getParent().getChildren()) {
                    // Skips the header itself and any node with text, and keeps the remaining
                    // nodes that have a click action, in tree order.
                    if (child.getId() == header.getId() || !nodeText(child).isEmpty()) continue;
                    AccessibilityAction<Function0<Boolean>> click = child.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                    if (click != null) buttons.add(click);
                }
                // Counted from the end, 0 is the last button. A fromLast at or beyond the number
                // of buttons gives a negative index, and get throws.
                buttons.get(buttons.size() - 1 - fromLast).getAction().invoke();
                // Half a second of looper time lets the sheet or change started by the tap finish
                // its frames.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return;
            }
        }
        throw new AssertionError("no card titled " + title);
    }

    /** Sets the text of the newest window's text field. */
    @SuppressWarnings("unchecked")
    private static void setText(String value) {
        // Screen.roots() is walked from its end, the newest window first, so an open sheet's field
        // wins over fields in the windows under it.
        List<View> roots = Screen.roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            for (ViewRootForTest root : Screen.composeRoots(roots.get(i), new ArrayList<>())) {
                root.measureAndLayoutForTest();
                // The merged tree (true) puts the SetText action on the text field's node; the
                // first node that has one is filled and the search stops.
                for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
                    AccessibilityAction<?> set = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getSetText(), () -> null);
                    if (set == null) continue;
                    ((Function1<AnnotatedString, Boolean>) set.getAction()).invoke(new AnnotatedString(value, new ArrayList<>(), new ArrayList<>()));
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                    return;
                }
            }
        }
        throw new AssertionError("no text field");
    }

    private static String nodeText(SemanticsNode node) {
        Object text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        // Text is a list, so its toString has brackets: [Upcoming Movies] becomes Upcoming Movies.
        // A node without Text gives the empty string, which editButton uses to tell buttons from
        // labels.
        return text == null ? "" : text.toString().replaceAll("^\\[|\\]$", "");
    }
}
