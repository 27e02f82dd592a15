/*
 * Tests the Compose tags sheet reached from the library's selection bar. A long press selects
 * Severance, a click adds Andor, Tags opens the sheet, a new tag is typed and created, and the
 * server's drama tag is toggled before Apply. The test then polls the server until it holds two
 * tags and both series carry both ids, and the latest toast names both tags in either order. The
 * sheet is Compose, so the private helpers act on semantics nodes: act searches each window root,
 * from the last back, for ViewRootForTest views and invokes an action found on the matched node or
 * its nearest ancestor.
 */
package com.solvonix.nzb360.sonarr2;

import static com.solvonix.nzb360.testing.Screen.roots;
import static com.solvonix.nzb360.testing.Screen.allTexts;
import static com.solvonix.nzb360.testing.Screen.waitForAnywhere;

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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standins.arr.SonarrServer;

/**
 * The selection bar's Tags in Sonarr's library: the server's tag (loaded by the full refresh) and one created in the
 * sheet go onto two chosen series, and the tag message shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Sonarr2BulkTagsTest {
    private SonarrServer server;

    @Before
    public void startServer() throws Exception {
        // With the choreographer paused, frames come only as the looper clock is advanced by
        // idleFor.
        ShadowChoreographer.setPaused(true);
        server = SonarrStandIn.start();
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void tagsSheetAddsAServerTagAndANewTagToTheChosenSeries() throws Exception {
        // The ids are kept for hasTags; the new tag's id is unknown until the server creates it.
        int drama = server.addTag("drama").get("id").getAsInt();
        int severance = server.addSeries("Severance", 371980, 2022).get("id").getAsInt();
        int andor = server.addSeries("Andor", 393189, 2022).get("id").getAsInt();
        Activity sonarr = SonarrStandIn.startSonarr(server).get();
        Screen.waitFor(sonarr, "Severance");
        longClick("Severance");
        Screen.click(sonarr, "Andor");
        Screen.waitFor(sonarr, "2 selected");
        Screen.click(sonarr, "Tags");
        waitForAnywhere("drama");
        // the server keeps tag labels in lower case
        setText("Sci-Fi");
        clickDescribed("Create tag");
        waitForAnywhere("sci-fi");
        clickAnywhere("drama");
        clickAnywhere("Apply");
        await(() -> server.tags.size() == 2);
        // The new tag is whichever key is not drama; the await above guarantees there are exactly
        // two keys.
        int scifi = server.tags.keySet().stream().filter(id -> id != drama).findFirst().get();
        await(() -> hasTags(severance, drama, scifi) && hasTags(andor, drama, scifi));
        // The parentheses are a regex group, not text, so "Added tags sci-fi, drama to 2 series"
        // also matches; String.valueOf turns a missing toast into "null", which fails the match
        // instead of throwing.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).matches("Added tags (drama, sci-fi|sci-fi, drama) to 2 series"));
    }

    /**
     * True when every given id is in the series' tags array; extra tags are allowed, and with no
     * ids it returns true.
     */
    private boolean hasTags(int series, int... tags) {
        List<Integer> now = new ArrayList<>();
        for (JsonElement t : server.series.get(series).getAsJsonArray("tags")) now.add(t.getAsInt());
        for (int t : tags) if (!now.contains(t)) return false;
        return true;
    }

    /**
     * Waits up to 10 s of real time. Each pass advances the looper 100 ms and sleeps 20 ms so work
     * off the main thread can progress. The final assertTrue checks once more, so a condition met
     * on the last pass still passes.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("not met in time; toast: " + ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }



    /**
     * Tries the window roots from the last back and clicks through Screen.click on views, not
     * semantics; the first root that clicks wins.
     */
    private static void clickAnywhere(String text) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (Screen.click(roots.get(i), text)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return;
            }
        }
        throw new AssertionError("nothing to click shows \"" + text + "\"; shown: " + allTexts());
    }

    /**
     * The OnLongClick action's lambda is a Kotlin Function0, invoked with no arguments.
     */
    private static void longClick(String text) {
        act(n -> texts(n).contains(text), SemanticsActions.INSTANCE.getOnLongClick(), a -> ((kotlin.jvm.functions.Function0<?>) a).invoke());
    }

    /**
     * Matches when any entry of the node's content-description list equals the description.
     */
    private static void clickDescribed(String description) {
        act(n -> {
            List<String> d = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            return d != null && d.contains(description);
        }, SemanticsActions.INSTANCE.getOnClick(), a -> ((kotlin.jvm.functions.Function0<?>) a).invoke());
    }

    /** Types into the sheet's text field. */
    @SuppressWarnings("unchecked")
    private static void setText(String text) {
        // Matches the first node with editable text; SetText's lambda takes an AnnotatedString,
        // built here with no span or paragraph styles.
        act(n -> n.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText()), SemanticsActions.INSTANCE.getSetText(),
                a -> ((kotlin.jvm.functions.Function1<AnnotatedString, ?>) a).invoke(new AnnotatedString(text, java.util.List.of(), java.util.List.of())));
    }

    /** Runs the action of the first Compose node (or its nearest parent having the action) that matches, in any window. */
    private static void act(java.util.function.Predicate<SemanticsNode> match,
            androidx.compose.ui.semantics.SemanticsPropertyKey<? extends AccessibilityAction<?>> key, java.util.function.Consumer<Object> run) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            for (ViewRootForTest v : composeViews(roots.get(i), new ArrayList<>())) {
                // Without this layout pass, lazy items that are not yet composed would have no
                // semantics nodes to match.
                v.measureAndLayoutForTest();
                for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(v.getSemanticsOwner(), true, true)) {
                    if (!match.test(node)) continue;
                    // Climbs from the matched node to its ancestors because the action is often on
                    // a parent of the text node, for example a clickable row around its label.
                    for (SemanticsNode n = node; n != null; n = n.getParent()) {
                        AccessibilityAction<?> action = n.getConfig().getOrElseNullable(key, () -> null);
                        if (action != null && action.getAction() != null) {
                            run.accept(action.getAction());
                            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                            // Only the first node with the action is acted on.
                            return;
                        }
                    }
                }
            }
        }
        // Reached when no window has a matching node with that action; the message lists every
        // text shown.
        throw new AssertionError("no node to act on; shown: " + allTexts());
    }

    private static List<String> texts(SemanticsNode node) {
        List<String> out = new ArrayList<>();
        // Nodes without a Text property give an empty list.
        List<AnnotatedString> t = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (t != null) for (AnnotatedString s : t) out.add(s.getText());
        return out;
    }

    /**
     * Depth-first; it also descends into a ViewRootForTest's children, so nested Compose views are
     * collected too.
     */
    private static List<ViewRootForTest> composeViews(View view, List<ViewRootForTest> out) {
        if (view instanceof ViewRootForTest) out.add((ViewRootForTest) view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) composeViews(((ViewGroup) view).getChildAt(i), out);
        return out;
    }
}
