package com.solvonix.nzb360.trakt;

import static com.solvonix.nzb360.trakt.TraktMovieDetailTest.described;
import static com.solvonix.nzb360.trakt.TraktMovieDetailTest.touch;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** The poster viewer over the Trakt movie page (the Radarr, Sonarr and Lidarr pages open the same viewer). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class TraktPosterViewerTest {
    @Test
    public void tapBesideThePosterClosesTheViewer() throws Exception {
        Activity detail = TraktMovieDetailTest.openArrival();
        Screen.clickDescribed(detail, "Arrival");
        Screen.waitUntil(() -> described(detail, "Close") != null);
        // the viewer swaps the page's poster for TMDB's when they come; the spinner goes then
        Screen.waitUntil(() -> !loading(detail));
        View root = detail.getWindow().getDecorView();
        float x = root.getWidth() * 0.05f, y = root.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(root, down, MotionEvent.ACTION_DOWN, x, y);
        touch(root, down, MotionEvent.ACTION_UP, x, y);
        // a single tap is told from a double tap once the double-tap timeout has run out, in real time
        Screen.waitUntil(() -> described(detail, "Close") == null);
    }

    private static boolean loading(Activity activity) {
        for (ViewRootForTest root : Screen.composeRoots(activity.getWindow().getDecorView(), new ArrayList<>())) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
                if (node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getProgressBarRangeInfo(), () -> null) != null) return true;
            }
        }
        return false;
    }
}
