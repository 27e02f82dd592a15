package com.solvonix.nzb360.torrents;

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
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Before;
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

import standins.utorrent.UTorrentServer;

/**
 * Removing a torrent on the classic Torrents screen (new UI off): the row's details button opens the
 * torrent's sheet; its Remove opens the cascade menu ("Remove torrent?"), and Remove torrent takes the
 * torrent off the client (uTorrent stand-in). In the sheet's file tree, a folder's checkbox unticks that
 * folder only.
 */
@RunWith(RobolectricTestRunner.class)
public class TorrentsClassicRemoveTest {
    private static final String DEBIAN = "0123456789ABCDEF0123456789ABCDEF01234567";
    private UTorrentServer server;
    private ActivityController<TorrentFragmentView> sheetScreen;

    @Before
    public void startServer() throws Exception {
        server = new UTorrentServer("admin", "secret");
        server.addTorrent(DEBIAN, "debian-13.0.0-amd64-netinst.iso");
    }

    @After
    public void stopServer() {
        // a sheet's screen ends with its refresh loop, and the main looper settles, before the next test
        if (sheetScreen != null) sheetScreen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        server.close();
    }

    @Test
    public void theSheetsRemoveMenuTakesTheTorrentOffTheClient() throws Exception {
        openSheet();
        Screen.waitForAnywhere("Remove");

        Screen.clickAnywhere("Remove");
        Screen.waitForAnywhere("Remove torrent?");
        Screen.clickAnywhere("Remove torrent");
        Screen.waitUntil(() -> !server.torrents.containsKey(DEBIAN));
    }

    @Test
    public void tickingAFolderLeavesTheSameNamedFolderOfAnotherSeason() throws Exception {
        server.torrents.get(DEBIAN).withFiles("Season 1/Sample/a.mkv", "Season 2/Sample/b.mkv");
        openSheet();

        // the sheet's file tree: Season 2's Sample folder opened on its file, then Season 1 opened
        Screen.waitForAnywhere("downloads");
        Screen.clickAnywhere("downloads");
        Screen.clickAnywhere("Season 2");
        Screen.clickAnywhere("Sample");
        Screen.waitForAnywhere("b.mkv");
        Screen.clickAnywhere("Season 1");

        // Season 1's Sample (the first one shown) unticked: Season 2's still holds b.mkv
        tickBoxOf("Sample");
        assertTrue(Screen.allTexts().toString(), Screen.allTexts().contains("b.mkv") && !Screen.allTexts().contains("a.mkv"));
        Screen.waitUntil(() -> server.torrents.get(DEBIAN).filePriorities[0] == 0);
        assertEquals(2, server.torrents.get(DEBIAN).filePriorities[1]);
    }

    @Test
    public void theScreenComesBackWhenItsActivityIsRecreated() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Torrents")
                .putBoolean("torrent_server_enabled_preference", true)
                .putString("torrent_client_preference", "utorrent")
                .putString("torrent_server_primary_connectionstring_preference", server.url())
                .putString("torrent_username", "admin")
                .putString("torrent_password", "secret")
                .putBoolean("torrents2_new_ui_preference", false)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();

        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        ActivityController<TorrentFragmentView> controller = Robolectric.buildActivity(TorrentFragmentView.class, next).setup();
        Screen.waitFor(controller.get(), "debian-13.0.0-amd64-netinst.iso");

        // a configuration change (rotation) rebuilds the activity, and its fragment manager rebuilds the screen
        controller.recreate();
        Screen.waitFor(controller.get(), "debian-13.0.0-amd64-netinst.iso");
    }

    /** Starts the app on the classic Torrents screen; a tap on the torrent's row opens its buttons, the details button its sheet. */
    private void openSheet() throws Exception {
        ShadowChoreographer.setPaused(true); // the detail sheet is a bottom sheet: frames come with the clock
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Torrents")
                .putBoolean("torrent_server_enabled_preference", true)
                .putString("torrent_client_preference", "utorrent")
                .putString("torrent_server_primary_connectionstring_preference", server.url())
                .putString("torrent_username", "admin")
                .putString("torrent_password", "secret")
                .putBoolean("torrents2_new_ui_preference", false)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();

        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TorrentFragmentView.class.getName(), next.getComponent().getClassName());
        sheetScreen = Robolectric.buildActivity(TorrentFragmentView.class, next).setup();
        Activity torrents = sheetScreen.get();
        Screen.waitFor(torrents, "debian-13.0.0-amd64-netinst.iso");

        // a tap on the row opens its buttons; the details button opens the torrent's sheet
        View row = shownRow(torrents.getWindow().getDecorView(), "debian-13.0.0-amd64-netinst.iso");
        ListView list = (ListView) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        row.findViewById(R.id.nzbview_setcategory_button).performClick();
    }

    /** Clicks the checkbox in the first Compose row (newest window first) that shows the text. */
    private static void tickBoxOf(String text) {
        List<View> roots = Screen.roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            for (ViewRootForTest root : Screen.composeRoots(roots.get(i), new ArrayList<>())) {
                for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
                    List<AnnotatedString> shown = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
                    if (shown == null || shown.stream().noneMatch(s -> text.equals(s.getText()))) continue;
                    for (SemanticsNode box : node.getChildren()) {
                        if (box.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getToggleableState(), () -> null) == null) continue;
                        AccessibilityAction<?> click = box.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                        ((Function0<?>) click.getAction()).invoke();
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no checkbox beside \"" + text + "\"; shown: " + Screen.allTexts());
    }

    /** The list row (a ListView's child) whose shown name is the text. */
    private static View shownRow(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            for (View r = v; r.getParent() instanceof View; r = (View) r.getParent()) if (r.getParent() instanceof ListView) return r;
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View r = shownRow(((ViewGroup) v).getChildAt(i), text);
            if (r != null) return r;
        }
        return null;
    }
}
