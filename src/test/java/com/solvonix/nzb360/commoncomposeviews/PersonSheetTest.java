/*
 * Checks the person sheet that the Radarr2 movie screen opens from its Cast & Crew row. People,
 * credits and profile images are registered on TmdbServer, and the server's credits link to them
 * through personTmdbId. The test opens the director's sheet, dismisses it, and opens the actor's.
 * There it checks the biography, another film's credit, the birthplace and the person request.
 * Finally it opens the photo viewer. The helpers search every Compose root in every window and
 * press a node through its OnClick semantics action. When the described node has no action, they
 * climb to a clickable ancestor.
 */
package com.solvonix.nzb360.commoncomposeviews;

import static com.solvonix.nzb360.testing.Screen.roots;
import static com.solvonix.nzb360.testing.Screen.allTexts;
import static com.solvonix.nzb360.testing.Screen.waitForAnywhere;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.solvonix.nzb360.testing.Screen;
import com.stfalcon.imageviewer.viewer.view.ImageViewerView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import standins.tmdb.TmdbServer;

/**
 * The person sheet as the Radarr2 movie screen's Cast & Crew row opens it (a crew member's, a cast member's), filled
 * from TMDB (the TMDB stand-in). A tall screen, so the sheet's list lays out the biography and credits below its 500 dp photo.
 */
@Config(qualifiers = "h1400dp")
public class PersonSheetTest extends ArrSheetTestBase {
    @Test
    public void castMemberOpensTheirPersonSheet() throws Exception {
        TmdbServer tmdb = TmdbServer.start();
        tmdb.addMovie(329865, "Arrival", "2016-11-10");
        tmdb.addMovie(4523, "Enchanted", "2007-11-20");
        // amy and denis are TMDB person ids; the same ids go on the server's credits as
        // personTmdbId, which the request check below depends on.
        int amy = tmdb.addPerson("Amy Adams", "An American actress who began her career on stage.", "1974-08-20", "Vicenza, Italy");
        tmdb.addProfileImage(amy, "/amy-1.jpg");
        tmdb.addProfileImage(amy, "/amy-2.jpg");
        tmdb.addCast(329865, amy, "Louise Banks");
        tmdb.addCast(4523, amy, "Giselle");
        server.addCredit(movieId, "Amy Adams", "cast", "Louise Banks").addProperty("personTmdbId", amy);
        int denis = tmdb.addPerson("Denis Villeneuve", "A Canadian filmmaker.", "1967-10-03", "Quebec, Canada");
        tmdb.addCrew(329865, denis, "Director", "Directing");
        server.addCredit(movieId, "Denis Villeneuve", "crew", "Director").addProperty("personTmdbId", denis);

        Activity detail = openDetail();
        Screen.waitFor(detail, "Amy Adams");
        // the crew beside the cast: the director opens their own sheet
        assertTrue(Screen.texts(detail).contains("Director"));
        Screen.click(detail, "Denis Villeneuve");
        waitForAnywhere("A Canadian filmmaker.");
        // The director's sheet is dismissed through the latest dialog so the actor's name on the
        // detail screen can be clicked next.
        ShadowDialog.getLatestDialog().dismiss();
        Screen.click(detail, "Amy Adams");
        waitForAnywhere("An American actress who began her career on stage.");
        // Enchanted comes only from the actor's second cast credit, so seeing it shows the sheet
        // lists her other films from TMDB.
        waitForAnywhere("Enchanted");
        assertTrue(allTexts().toString(), allTexts().contains("Born: Vicenza, Italy"));
        // For amy's id the prefix is /3/person/ then that id then a question mark, so any query
        // string after it passes.
        assertTrue(tmdb.requests.toString(), tmdb.requests.stream().anyMatch(r -> r.startsWith("/3/person/" + amy + "?")));

        // the photo count opens the person's photos in the full-screen viewer
        clickDescribedAnywhere("View photos");
        Dialog viewer = ShadowDialog.getLatestDialog();
        // The viewer must be showing, have a content view and hold an ImageViewerView somewhere in
        // its decor tree.
        assertTrue(viewer != null && viewer.isShowing() && viewer.findViewById(android.R.id.content) != null
                && find(viewer.getWindow().getDecorView(), ImageViewerView.class));
        // The viewer asks for the first profile image at original size.
        Screen.waitUntil(() -> tmdb.images.contains("/t/p/original/amy-1.jpg"));
    }

    /**
     * Depth-first check for a view of the given type, including the root itself.
     */
    private static boolean find(View view, Class<?> type) {
        if (type.isInstance(view)) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) if (find(((android.view.ViewGroup) view).getChildAt(i), type)) return true;
        }
        return false;
    }

    /** Invokes the OnClick of the Compose node (in any window) with the content description, or of its nearest clickable parent. */
    private static void clickDescribedAnywhere(String description) {
        // The first node whose content description list holds the exact text is taken, searched
        // across every window and every Compose root in it.
        for (View root : roots()) {
            for (ViewRootForTest compose : composeRoots(root)) {
                for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(compose.getSemanticsOwner(), true, true)) {
                    List<String> d = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
                    if (d == null || !d.contains(description)) continue;
                    // From the described node up through its parents, the first OnClick with a
                    // non-null lambda is invoked; the walk ends at the root, whose parent is null.
                    for (SemanticsNode n = node; n != null; n = n.getParent()) {
                        AccessibilityAction<?> action = n.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                        if (action != null && action.getAction() != null) {
                            ((kotlin.jvm.functions.Function0<?>) action.getAction()).invoke();
                            // 100 ms lets the click's effects run before the caller looks.
                            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                            return;
                        }
                    }
                }
            }
        }
        // Reached when no node matches, or when no node on any matching node's path is clickable,
        // since a match without a clickable ancestor moves on to the next node.
        throw new AssertionError("nothing to click is described \"" + description + "\"; shown: " + allTexts());
    }

    /**
     * Keeps descending below a Compose root, so roots nested inside another root's views are
     * collected too.
     */
    private static List<ViewRootForTest> composeRoots(View view) {
        List<ViewRootForTest> out = new java.util.ArrayList<>();
        if (view instanceof ViewRootForTest) out.add((ViewRootForTest) view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.addAll(composeRoots(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
