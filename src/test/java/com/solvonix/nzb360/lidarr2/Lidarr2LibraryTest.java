/*
 * Seeds one tag and two artists, one with an album, starts the library, and runs two flows on the
 * same Activity. First, a long press on Radiohead through its semantics action, the Tags sheet and
 * Apply, checked through the server's artist tags and the latest toast. Then, with the
 * Choreographer paused and ticking every 16 ms, the More menu's view dialog, checked through the
 * server's custom filters. The local helpers wait and click across all windows and poll the main
 * looper against wall-clock limits.
 */
package com.solvonix.nzb360.lidarr2;

import static com.solvonix.nzb360.testing.Screen.roots;
import static com.solvonix.nzb360.testing.Screen.allTexts;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.google.gson.JsonElement;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standins.arr.LidarrServer;

/**
 * Lidarr's new library, from the program's start with Lidarr as the startup service: the server's artists show; a long
 * press selects one, the selection bar's Tags sheet puts the server's tag on it, and the tag message shows; the More
 * menu's New custom view saves a custom filter on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class Lidarr2LibraryTest {
    /**
     * A fresh server per test: created in startServer and closed in stopServer.
     */
    private LidarrServer server;

    @Before
    public void startServer() throws Exception {
        server = LidarrStandIn.start();
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void libraryListsTheArtistsAndTheTagsSheetTagsTheChosenOne() throws Exception {
        // The tag's assigned id is kept so hasTags can look for it in the artist's tags array.
        int live = server.addTag("live").get("id").getAsInt();
        int radiohead = server.addArtist("Radiohead").get("id").getAsInt();
        server.addAlbum(radiohead, "OK Computer", "1997-05-21T00:00:00Z", 12, 12, 480_000_000L);
        int portishead = server.addArtist("Portishead").get("id").getAsInt();
        Activity lidarr = LidarrStandIn.startLidarr(server).get();
        Screen.waitFor(lidarr, "Radiohead");
        Screen.waitFor(lidarr, "Portishead");
        // Selection takes a long press, which Screen.click can't send, so it goes through the
        // node's onLongClick action.
        longClick("Radiohead");
        // "1 selected" confirms the selection bar is up before its Tags button is clicked.
        Screen.waitFor(lidarr, "1 selected");
        Screen.click(lidarr, "Tags");
        waitForAnywhere("live");
        // The sheet is searched in every window, since it may not be part of the Activity's own
        // views.
        clickAnywhere("live");
        clickAnywhere("Apply");
        // The server's artist record is polled until it holds the tag.
        await(() -> hasTags(radiohead, live));
        // The toast must read exactly this text, with the tag name and a count of 1 artist.
        await(() -> "Added tag live to 1 artist".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Portishead's tags stay empty, so only the selected artist was tagged.
        assertTrue(server.artists.get(portishead).getAsJsonArray("tags").isEmpty());

        // the More menu's New custom view opens the view dialog; Save creates the custom filter on the server (frames
        // come one per 16 ms of looper time: the menu and the dialog animate)
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Screen.clickDescribed(lidarr, "More");
        waitForAnywhere("New custom view");
        clickAnywhere("New custom view");
        waitForAnywhere("View name");
        // Types into the first window whose texts include "View name", which is the dialog rather
        // than the library.
        com.solvonix.nzb360.radarr2.Radarr2AddMovieTest.type(roots().stream().filter(r -> Screen.texts(r).contains("View name")).findFirst().get(), "Trip hop");
        clickAnywhere("Save");
        // Matches the saved filter by its label, since the server assigns its id.
        await(() -> server.customFilters.values().stream().anyMatch(f -> f.get("label").getAsString().equals("Trip hop")));
    }

    /**
     * True when every requested tag id is in the artist's tags; extra tags don't matter, and with
     * no ids requested it is true. For example, tags [3, 5] and a request for 3 give true.
     */
    private boolean hasTags(int artist, int... tags) {
        List<Integer> now = new ArrayList<>();
        for (JsonElement t : server.artists.get(artist).getAsJsonArray("tags")) now.add(t.getAsInt());
        for (int t : tags) if (!now.contains(t)) return false;
        return true;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 10 s of wall time; each round advances the main looper by 100 ms and sleeps 20
        // ms.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // The latest toast goes into the failure message to show what the app last said.
        assertTrue("not met in time; toast: " + ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }



    private static void waitForAnywhere(String text) throws InterruptedException {
        // At most 20 s of wall time, checking all windows' texts after each 100 ms of looper time.
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (allTexts().contains(text)) return;
        }
        throw new AssertionError("\"" + text + "\" never showed; shown: " + allTexts());
    }

    private static void clickAnywhere(String text) {
        List<View> roots = roots();
        // Screen.click reports whether this root held a clickable match; the roots are tried from
        // the last one backwards and the first hit wins.
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (Screen.click(roots.get(i), text)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return;
            }
        }
        throw new AssertionError("nothing to click shows \"" + text + "\"; shown: " + allTexts());
    }

    private static void longClick(String text) {
        // Matches on the node's own text, and the long-click lambda runs as a Kotlin Function0.
        act(n -> texts(n).contains(text), SemanticsActions.INSTANCE.getOnLongClick(), a -> ((kotlin.jvm.functions.Function0<?>) a).invoke());
    }

    /** Runs the action of the first Compose node (or its nearest parent having the action) that matches, in any window. */
    private static void act(java.util.function.Predicate<SemanticsNode> match,
            androidx.compose.ui.semantics.SemanticsPropertyKey<? extends AccessibilityAction<?>> key, java.util.function.Consumer<Object> run) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            for (ViewRootForTest v : composeViews(roots.get(i), new ArrayList<>())) {
                // Measuring and laying out first brings the semantics tree up to date before it is
                // searched.
                v.measureAndLayoutForTest();
                for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(v.getSemanticsOwner(), true, true)) {
                    if (!match.test(node)) continue;
                    for (SemanticsNode n = node; n != null; n = n.getParent()) {
                        // The key is looked up on the match and then on each ancestor; a key
                        // present with a null lambda is passed over.
                        AccessibilityAction<?> action = n.getConfig().getOrElseNullable(key, () -> null);
                        if (action != null && action.getAction() != null) {
                            run.accept(action.getAction());
                            // 100 ms of looper time after the action lets the selection bar or
                            // menu it causes appear.
                            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                            return;
                        }
                    }
                }
            }
        }
        throw new AssertionError("no node to act on; shown: " + allTexts());
    }

    private static List<String> texts(SemanticsNode node) {
        List<String> out = new ArrayList<>();
        // Only the node's own text entries; the list is empty when it has none.
        List<AnnotatedString> t = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (t != null) for (AnnotatedString s : t) out.add(s.getText());
        return out;
    }

    private static List<ViewRootForTest> composeViews(View view, List<ViewRootForTest> out) {
        // Depth-first collection of every ViewRootForTest under the view, the view itself
        // included.
        if (view instanceof ViewRootForTest) out.add((ViewRootForTest) view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) composeViews(((ViewGroup) view).getChildAt(i), out);
        return out;
    }
}
