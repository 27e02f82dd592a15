/*
 * Seeds one artist with two albums, opens the library, and follows the artist tap to its detail
 * Activity, built from the recorded Intent. It then opens the Albums section. A long press on the
 * OK Computer tile is sent through its semantics action, the menu item is clicked in whichever
 * window shows it, and await polls the server until that album's monitored flag turns false. The
 * helpers pair wall-clock loops with main-looper idling because the HTTP replies arrive outside
 * the looper.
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standins.arr.LidarrServer;

/**
 * Lidarr's artist detail, from the program's start: a tap on an artist in the library opens its detail with the
 * server's albums under their section; the album's long-press menu stops monitoring it on the server and the tile says so.
 */
@RunWith(RobolectricTestRunner.class)
public class Lidarr2ArtistDetailTest {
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
    public void artistDetailListsTheAlbumsAndItsMenuStopsMonitoringOne() throws Exception {
        int radiohead = server.addArtist("Radiohead").get("id").getAsInt();
        // Both album ids are kept so the test can check that only the long-pressed album changed.
        int ok = server.addAlbum(radiohead, "OK Computer", "1997-05-21T00:00:00Z", 12, 12, 480_000_000L).get("id").getAsInt();
        int kid = server.addAlbum(radiohead, "Kid A", "2000-10-02T00:00:00Z", 10, 10, 400_000_000L).get("id").getAsInt();
        Activity lidarr = LidarrStandIn.startLidarr(server).get();
        Screen.waitFor(lidarr, "Radiohead");
        Screen.click(lidarr, "Radiohead");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Checks the tap targeted the artist detail screen before building it from the same
        // Intent.
        assertEquals(Lidarr2ArtistDetailView.class.getName(), open.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(Lidarr2ArtistDetailView.class, open).setup().get();
        // The heading counts the seeded albums, so "Albums (2)" shows both loaded.
        Screen.waitFor(detail, "Albums (2)");
        Screen.click(detail, "Albums (2)");
        Screen.waitFor(detail, "OK Computer");
        Screen.waitFor(detail, "Kid A");
        // Tiles are matched by content description, and the long-click lambda is invoked directly
        // as a Kotlin Function0.
        act(n -> "OK Computer".equals(description(n)), SemanticsActions.INSTANCE.getOnLongClick(),
                a -> ((kotlin.jvm.functions.Function0<?>) a).invoke());
        // The menu may open in its own window, so the wait and click search every root, not just
        // the detail Activity.
        waitForAnywhere("Stop Monitoring");
        clickAnywhere("Stop Monitoring");
        // The server's stored flag is polled, since the change travels over HTTP.
        await(() -> !server.albums.get(ok).get("monitored").getAsBoolean());
        // The tile's label has to follow the server change.
        Screen.waitFor(detail, "Unmonitored");
        // Kid A is still monitored, so the menu acted on one album only.
        assertTrue(server.albums.get(kid).get("monitored").getAsBoolean());
    }

    private static String description(SemanticsNode node) {
        List<String> d = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        // Returns the first content description, or null when the node has none or only an empty
        // list.
        return d == null || d.isEmpty() ? null : d.get(0);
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
        // At most 20 s of wall time, checking after each 100 ms of looper time; texts are gathered
        // from all windows.
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (allTexts().contains(text)) return;
        }
        throw new AssertionError("\"" + text + "\" never showed; shown: " + allTexts());
    }

    private static void clickAnywhere(String text) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            // Screen.click reports whether this root held a clickable match; the roots are tried
            // from the last one backwards and the first hit wins.
            if (Screen.click(roots.get(i), text)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return;
            }
        }
        // Fails with every visible text when no window had the text to click.
        throw new AssertionError("nothing to click shows \"" + text + "\"; shown: " + allTexts());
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
                            // 100 ms of looper time after the action lets the menu or Intent it
                            // causes appear.
                            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                            return;
                        }
                    }
                }
            }
        }
        throw new AssertionError("no node to act on; shown: " + allTexts());
    }

    private static List<ViewRootForTest> composeViews(View view, List<ViewRootForTest> out) {
        // Depth-first collection of every ViewRootForTest under the view, the view itself
        // included.
        if (view instanceof ViewRootForTest) out.add((ViewRootForTest) view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) composeViews(((ViewGroup) view).getChildAt(i), out);
        return out;
    }
}
