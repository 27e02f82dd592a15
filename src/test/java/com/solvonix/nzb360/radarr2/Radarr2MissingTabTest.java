package com.solvonix.nzb360.radarr2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;

import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;

import standins.arr.RadarrServer;

/** The Radarr Missing tab: the library's Released tab lists the monitored movies without a file, and one is searched. */
@RunWith(RobolectricTestRunner.class)
public class Radarr2MissingTabTest {
    private RadarrServer server;
    private int dune;

    @Before
    public void startServer() throws Exception {
        server = RadarrStandIn.start();
        int arrival = server.addMovie("Arrival", 329865, 2016).get("id").getAsInt();
        server.movies.get(arrival).addProperty("digitalRelease", "2017-01-31T00:00:00Z");
        server.addMovieFile(arrival, "Arrival (2016).mkv", 8_000_000_000L, "Bluray-1080p");
        dune = server.addMovie("Dune", 438631, 2021).get("id").getAsInt();
        server.movies.get(dune).addProperty("digitalRelease", "2021-10-22T00:00:00Z");
        server.addRelease(dune, "Dune.2021.1080p.BluRay.x264-GRP", "Indexer", "Bluray-1080p", 9_000_000_000L, "usenet");
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void missingTabListsTheMoviesWithoutFilesAndSearchesOne() throws Exception {
        Activity radarr = RadarrStandIn.startRadarr(server).get();
        Screen.waitFor(radarr, "Arrival");

        // the Released missing tab shows the monitored movie without a file, not the downloaded one
        Screen.click(radarr, "Released");
        Screen.waitUntil(() -> !Screen.texts(radarr).contains("Arrival") && Screen.texts(radarr).contains("Dune"));

        // its poster badge opens the search menu; Auto search starts a MoviesSearch of it on the server, and the badge
        // shows what came of it (the seeded release grabbed); frames come one per 16 ms of looper time from here
        // (the searching badge pulses every frame)
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        clickLabelled(radarr, "Search for movie");
        Screen.waitForAnywhere("Auto search");
        Screen.clickAnywhere("Auto search");
        Screen.waitUntil(() -> !server.commandsNamed("MoviesSearch").isEmpty());
        assertEquals("[" + dune + "]", server.commandsNamed("MoviesSearch").get(0).get("movieIds").toString());
        Screen.waitFor(radarr, "Grabbed");
    }

    /** Invokes the Compose OnClick whose label is the given one. */
    private static void clickLabelled(Activity activity, String label) {
        AccessibilityAction<?> found = null;
        for (ViewRootForTest root : Screen.composeRoots(activity.getWindow().getDecorView(), new ArrayList<>())) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
                AccessibilityAction<?> action = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                if (action != null && label.equals(action.getLabel())) found = action;
            }
        }
        assertTrue("nothing to click is labelled \"" + label + "\"", found != null);
        ((kotlin.jvm.functions.Function0<?>) found.getAction()).invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
