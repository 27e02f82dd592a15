/*
 * Checks that a horizontal drag on the Trakt movie page's Recommended row keeps the side panels at
 * the center until the finger lifts. The page is opened through TraktMovieDetailTest.openArrival.
 * The bounds of the "Interstellar" card are taken from the Compose semantics tree, and raw touch
 * events are sent to the decor view with the shared touch helper. During the drag and after the
 * lift, the test asks the panels layout to open the start panel and reads which panel is selected.
 */
package com.solvonix.nzb360.trakt;

import static com.solvonix.nzb360.trakt.TraktMovieDetailTest.touch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The Trakt movie page's Recommended row: a finger on it keeps the side panels shut until it lifts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class TraktRecommendedRowTest {
    @Test
    public void scrollingTheRowKeepsThePanelsShutUntilTheFingerLifts() throws Exception {
        Activity detail = TraktMovieDetailTest.openArrival();
        OverlappingPanelsLayout panels = ((NZB360Activity) detail).overlapping_panels;
        View root = detail.getWindow().getDecorView();
        // Every semantics node of every Compose root is checked, and the last one whose first text
        // is "Interstellar" gives the bounds; if none matches, card stays null and the midpoint
        // line throws.
        Rect card = null;
        for (ViewRootForTest r : Screen.composeRoots(root, new ArrayList<>())) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(r.getSemanticsOwner(), true, true)) {
                List<AnnotatedString> t = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
                if (t != null && t.get(0).getText().equals("Interstellar")) card = node.getBoundsInWindow();
            }
        }
        float x = (card.getLeft() + card.getRight()) / 2f, y = (card.getTop() + card.getBottom()) / 2f;
        long down = SystemClock.uptimeMillis();
        touch(root, down, MotionEvent.ACTION_DOWN, x, y);
        // Ten moves of 15 px each, with 16 ms idled per frame, drag the finger 150 px left, so
        // ACTION_UP lands at x - 150; all events share one down time and form one gesture.
        for (int i = 1; i <= 10; i++) {
            touch(root, down, MotionEvent.ACTION_MOVE, x - 15 * i, y);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        panels.openStartPanel(false);
        assertEquals("the side panel stays shut while the finger scrolls the row", OverlappingPanelsLayout.Panel.CENTER, panels.getSelectedPanel());
        touch(root, down, MotionEvent.ACTION_UP, x - 150, y);
        // The 100 ms idle lets the lift be handled before the start panel is requested again, and
        // this time it must become selected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        panels.openStartPanel(false);
        assertEquals("lifting the finger frees the side panel", OverlappingPanelsLayout.Panel.START, panels.getSelectedPanel());
    }
}
