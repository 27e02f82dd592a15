/*
 * The subtitle features of the Radarr2 movie screen are exercised against a BazarrServer, while
 * movieId and openDetail come from ArrSheetTestBase. The test loads Arrival with an English
 * subtitle, three missing languages, two language profiles and a French result, then writes
 * Bazarr's preferences and caches an All Access subscription before opening the detail. It then
 * performs a manual search and download, an auto search for German and a profile change, checking
 * both the screen texts and the server's records. The helpers idle and waitAnywhere poll by
 * advancing the main looper and sleeping in real time. clickDescribedAnywhere clicks a Compose
 * icon button by its content description.
 */
package com.solvonix.nzb360.radarr2;

import static com.solvonix.nzb360.testing.Screen.allTexts;
import static com.solvonix.nzb360.testing.Screen.roots;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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

import com.solvonix.nzb360.commoncomposeviews.ArrSheetTestBase;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standins.bazarr.BazarrServer;

/**
 * Radarr2's movie screen with Bazarr: the movie's subtitles, a manual subtitle search and downloading a result,
 * an automatic search for the missing language picked, and the movie's language profile.
 */
public class BazarrSubtitlesTest extends ArrSheetTestBase {
    /**
     * The same key is given to the server and written as bazarr_apikey_preference.
     */
    private static final String BAZARR_KEY = "fedcba9876543210fedcba9876543210";
    private BazarrServer bazarr;

    @After
    public void stopBazarr() {
        if (bazarr != null) bazarr.close();
    }

    @Test
    public void movieScreenShowsSearchesAndDownloadsSubtitlesAndSetsTheProfile() throws Exception {
        bazarr = new BazarrServer(BAZARR_KEY);
        bazarr.addMovie(movieId, "Arrival", "/movies/Arrival (2016)/Arrival.2016.1080p.mkv");
        bazarr.addSubtitle(movieId, "en", "eng", "English");
        bazarr.addMissing(movieId, "fr", "fra", "French");
        bazarr.addMissing(movieId, "de", "deu", "German");
        bazarr.addMissing(movieId, "es", "spa", "Spanish");
        bazarr.addProfile(1, "English", "en");
        bazarr.addProfile(2, "English + German", "en", "de");
        bazarr.addResult(movieId, "opensubtitles", "os-4711", "fr", "Arrival.2016.1080p.BluRay.x264-SPARKS", 95);
        Application app = RuntimeEnvironment.getApplication();
        // Bazarr as its settings screen leaves it
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("bazarr_server_enabled_preference", true)
                .putString("bazarr_server_primary_connectionstring_preference", bazarr.url())
                .putString("bazarr_apikey_preference", BAZARR_KEY)
                .commit();
        // The subscription is cached before the detail opens, so the search, download and profile
        // actions proceed rather than stopping at an upgrade screen.
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);

        Activity detail = openDetail();
        Screen.waitFor(detail, "English");
        // The missing languages are shown joined by " • " in the order they were added.
        assertTrue(Screen.texts(detail).toString(), Screen.texts(detail).contains("Missing: French • German • Spanish"));

        Screen.click(detail, "Find subtitles");
        waitAnywhere("Manual Search");
        Screen.clickAnywhere("Manual Search");
        waitAnywhere("Arrival.2016.1080p.BluRay.x264-SPARKS");
        assertTrue(allTexts().toString(), allTexts().contains("opensubtitles"));

        clickDescribedAnywhere("Download");
        // The deadline is 20 seconds in nanoseconds; the loop idles until the download request
        // reaches the server.
        long end = System.nanoTime() + 20_000_000_000L;
        while (bazarr.downloads.isEmpty() && System.nanoTime() < end) idle();
        // After the download, the movie's subtitles are English plus the French one just fetched.
        assertEquals(List.of("English", "French"), bazarr.subtitleNames(movieId));
        assertEquals("os-4711", bazarr.downloads.get(0).get("subtitle"));
        waitAnywhere("English • French");

        // a provider now offers German: Auto Search asks which missing language, and Bazarr fetches that one
        bazarr.addResult(movieId, "opensubtitles", "os-4712", "de", "Arrival.2016.1080p.German", 90);
        Screen.click(detail, "Find subtitles");
        waitAnywhere("Auto Search");
        Screen.clickAnywhere("Auto Search");
        waitAnywhere("Which Language?");
        Screen.clickAnywhere("German");
        waitAnywhere("English • French • German");
        // The first search the server recorded carries German's code, de, the language picked in
        // the dialog.
        assertEquals("de", bazarr.searches.get(0).get("language"));

        // the top bar's language profile button: the chosen profile is the movie's on the server
        clickDescribedAnywhere("Subtitle Language Profile");
        waitAnywhere("English + German");
        Screen.clickAnywhere("English + German");
        // The screen's label alone does not prove the change, so the test waits until the server's
        // record holds profile 2, the English + German profile.
        Screen.waitUntil(() -> bazarr.movies.get(movieId).get("profileId").getAsInt() == 2);
    }

    private static void idle() throws InterruptedException {
        // Advances the main looper's clock by 100 ms so posted UI work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The real 20 ms sleep gives worker threads, such as HTTP calls, time to finish between
        // looper steps.
        Thread.sleep(20);
    }

    private static void waitAnywhere(String text) throws Exception {
        // A 20 second deadline; after the loop the assertion reports every shown text if the
        // wanted one never appeared.
        long end = System.nanoTime() + 20_000_000_000L;
        while (System.nanoTime() < end && !allTexts().contains(text)) idle();
        assertTrue("\"" + text + "\" never showed; shown: " + allTexts(), allTexts().contains(text));
    }

    /** Invokes the OnClick of the newest window's Compose node with the content description (an icon button). */
    static void clickDescribedAnywhere(String description) throws Exception {
        List<View> roots = roots();
        // Windows are searched from last to first, so the newest window, such as a sheet or
        // dialog, wins.
        for (int i = roots.size() - 1; i >= 0; i--) {
            for (ViewRootForTest root : composeRoots(roots.get(i), new ArrayList<>())) {
                for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
                    List<String> d = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
                    // The content description is a list; a node matches when any of its entries
                    // equals the description.
                    if (d == null || !d.contains(description)) continue;
                    // The description may sit on a child of the clickable node, so the search
                    // walks up through the parents to the nearest node with an OnClick action.
                    for (SemanticsNode n = node; n != null; n = n.getParent()) {
                        AccessibilityAction<?> action = n.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                        if (action != null && action.getAction() != null) {
                            ((kotlin.jvm.functions.Function0<?>) action.getAction()).invoke();
                            // One idle lets the click's effects start before the caller checks the
                            // screen.
                            idle();
                            return;
                        }
                    }
                }
            }
        }
        // This is reached only when no window holds a described node with a clickable ancestor.
        throw new AssertionError("nothing to click is described \"" + description + "\"");
    }

    private static List<ViewRootForTest> composeRoots(View view, List<ViewRootForTest> out) {
        if (view instanceof ViewRootForTest) out.add((ViewRootForTest) view);
        // Collects every Compose root in the tree, including nested ones, because a window can
        // hold more than one.
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) composeRoots(((ViewGroup) view).getChildAt(i), out);
        return out;
    }
}
