/*
 * Seeds one artist, one album and two tracks, then walks library → artist detail → album detail,
 * building each Activity from the Intent the previous screen recorded. Compose nodes that the
 * Screen helpers can't reach by visible text are driven through their semantics. act finds a node
 * by predicate and runs its onClick or scrollToIndex action, and clickableOf finds the search
 * button by its position beside the edition button. await then polls the server until the
 * AlbumSearch command arrives.
 */
package com.solvonix.nzb360.lidarr2;

import static com.solvonix.nzb360.testing.Screen.roots;
import static com.solvonix.nzb360.testing.Screen.allTexts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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

import com.solvonix.nzb360.lidarr2.detail.Lidarr2AlbumDetailView;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standins.arr.LidarrServer;

/**
 * Lidarr's album detail, from the program's start: library → artist → a tap on an album tile opens the album with the
 * server's tracks (titles, durations); its search button starts an AlbumSearch for that album on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class Lidarr2AlbumDetailTest {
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
    public void albumDetailShowsTheTracksAndItsSearchButtonStartsAnAlbumSearch() throws Exception {
        int radiohead = server.addArtist("Radiohead").get("id").getAsInt();
        // The album id is kept because it must come back both as the Intent's albumId extra and
        // inside the search command.
        int kid = server.addAlbum(radiohead, "Kid A", "2000-10-02T00:00:00Z", 2, 1, 40_000_000L).get("id").getAsInt();
        // Durations are in milliseconds: 251_000 ms is 251 s, shown as 4:11, and 284_000 ms is 284
        // s, shown as 4:44; these are the texts awaited further down.
        server.addTrack(kid, 1, "Everything in Its Right Place", 251_000L, 40_000_000L);
        server.addTrack(kid, 2, "Kid A", 284_000L, 0L);
        Activity lidarr = LidarrStandIn.startLidarr(server).get();
        Screen.waitFor(lidarr, "Radiohead");
        Screen.click(lidarr, "Radiohead");
        // Robolectric only records the Intent, so the artist screen is built from it by hand.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity artist = Robolectric.buildActivity(Lidarr2ArtistDetailView.class, open).setup().get();
        Screen.waitFor(artist, "Albums (1)");
        Screen.click(artist, "Albums (1)");
        Screen.waitFor(artist, "Kid A");
        // The album tile is matched by its content description, and its onClick lambda is invoked
        // directly as a Kotlin Function0.
        act(n -> "Kid A".equals(description(n)), SemanticsActions.INSTANCE.getOnClick(),
                a -> ((kotlin.jvm.functions.Function0<?>) a).invoke());
        Intent album = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Lidarr2AlbumDetailView.class.getName(), album.getComponent().getClassName());
        // With -1 as the default, a missing extra fails the comparison instead of passing by
        // accident.
        assertEquals(kid, album.getIntExtra("albumId", -1));
        Activity detail = Robolectric.buildActivity(Lidarr2AlbumDetailView.class, album).setup().get();
        // "2 tracks" shows the album has loaded before any scrolling is tried.
        Screen.waitFor(detail, "2 tracks");
        scrollTo(4); // the tracks card, below the header, the action row and the runtime card
        Screen.waitFor(detail, "Everything in Its Right Place");
        Screen.waitFor(detail, "4:11");
        Screen.waitFor(detail, "4:44");
        // Back to item 1, the action row, whose buttons the next two lookups need to find.
        scrollTo(1);
        // the action row: [monitor] [edition: "2 tracks"] [search] [interactive search]; search is the button right of the edition's
        SemanticsNode edition = clickableOf(n -> texts(n).contains("2 tracks"));
        // Search is picked by geometry: a clickable node with the same top edge whose left edge
        // lies right of the edition button's right edge. The first such node in traversal order
        // wins.
        SemanticsNode search = clickableOf(n -> n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && n.getBoundsInRoot().getTop() == edition.getBoundsInRoot().getTop()
                && n.getBoundsInRoot().getLeft() > edition.getBoundsInRoot().getRight());
        ((kotlin.jvm.functions.Function0<?>) search.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        // The command is sent off the main looper, so it is polled for rather than checked once.
        await(() -> !server.commandsNamed("AlbumSearch").isEmpty());
        JsonObject command = server.commandsNamed("AlbumSearch").get(0);
        // albumIds serializes as a JSON array, so for an album id of 7 this reads "[7]".
        assertEquals("[" + kid + "]", command.get("albumIds").toString());
    }

    /** Scrolls the album's list to its item [index]. */
    @SuppressWarnings("unchecked")
    private static void scrollTo(int index) {
        // Targets the first node offering scrollToIndex, taken as the album's list. The action is
        // a Kotlin Function1 from index to Boolean, hence the unchecked cast.
        act(n -> n.getConfig().contains(SemanticsActions.INSTANCE.getScrollToIndex()), SemanticsActions.INSTANCE.getScrollToIndex(),
                a -> ((kotlin.jvm.functions.Function1<Integer, Boolean>) a).invoke(index));
    }

    /** The first node (in any window) that matches, or its nearest parent having a click action. */
    private static SemanticsNode clickableOf(java.util.function.Predicate<SemanticsNode> match) {
        // Roots are walked from the end of the list backwards, so the last-listed window is
        // searched first.
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--)
            for (ViewRootForTest v : composeViews(roots.get(i), new ArrayList<>())) {
                // Measuring and laying out first brings the semantics tree up to date with the
                // latest composition.
                v.measureAndLayoutForTest();
                // Every semantics node of this Compose view is tested in order, and the first
                // match ends the search.
                for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(v.getSemanticsOwner(), true, true)) {
                    if (!match.test(node)) continue;
                    // From the match upward, the first node that has an onClick is returned. A
                    // match with no clickable ancestor is skipped, and the search goes on.
                    for (SemanticsNode n = node; n != null; n = n.getParent())
                        if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return n;
                }
            }
        // Lists every text on screen so a failed lookup shows what was there instead.
        throw new AssertionError("no such node; shown: " + allTexts());
    }

    private static String description(SemanticsNode node) {
        List<String> d = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        // Returns the first content description, or null when the node has none or only an empty
        // list.
        return d == null || d.isEmpty() ? null : d.get(0);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls for at most 10 s of wall time; each round lets 100 ms of looper time pass and then
        // sleeps 20 ms so work on other threads can progress.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Checked once more after the loop; the latest toast goes into the message to show what
        // the app last said.
        assertTrue("not met in time; toast: " + ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }

    /** Runs the action of the first Compose node (or its nearest parent having the action) that matches, in any window. */
    private static void act(java.util.function.Predicate<SemanticsNode> match,
            androidx.compose.ui.semantics.SemanticsPropertyKey<? extends AccessibilityAction<?>> key, java.util.function.Consumer<Object> run) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            for (ViewRootForTest v : composeViews(roots.get(i), new ArrayList<>())) {
                v.measureAndLayoutForTest();
                for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(v.getSemanticsOwner(), true, true)) {
                    if (!match.test(node)) continue;
                    for (SemanticsNode n = node; n != null; n = n.getParent()) {
                        // The action is looked up by the given key on the match and then on each
                        // ancestor; a key present with a null lambda is passed over.
                        AccessibilityAction<?> action = n.getConfig().getOrElseNullable(key, () -> null);
                        if (action != null && action.getAction() != null) {
                            run.accept(action.getAction());
                            // 100 ms of looper time after the action lets its effects, such as
                            // recomposition or a started Intent, run before the caller checks.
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
        // Depth-first, so every ViewRootForTest under the view is collected, the view itself
        // included.
        if (view instanceof ViewRootForTest) out.add((ViewRootForTest) view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) composeViews(((ViewGroup) view).getChildAt(i), out);
        return out;
    }
}
