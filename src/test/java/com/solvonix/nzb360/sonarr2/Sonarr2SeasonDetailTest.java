/*
 * Drives the Sonarr series and season screens under Robolectric against a local SonarrServer
 * seeded with one series and two season-1 episodes, of which only the first has a file.
 * Robolectric only records a started activity, so the test takes each Intent with startedNext and
 * builds that activity itself: library, then series, then season. Server-side effects (an
 * episode's monitored flag, an EpisodeSearch command) are checked by polling the server's maps
 * with waitUntil. The static helpers scrollTo, waitUntil and startedNext are also imported by
 * Sonarr2SeriesDetailTest, and each of them advances the main looper in small steps under a
 * deadline.
 */
package com.solvonix.nzb360.sonarr2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;

import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeasonDetailView;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import standins.arr.SonarrServer;

/**
 * The Sonarr series and season job: a series opens its seasons (each row counting the season's episodes with a
 * file of all its episodes), a season its episodes, which are unmonitored and searched.
 */
@RunWith(RobolectricTestRunner.class)
public class Sonarr2SeasonDetailTest {
    private SonarrServer server;
    /**
     * Server ids of episodes 1 and 2 of season 1; only first gets a file, and second airs an hour
     * later.
     */
    private int first, second;

    @Before
    public void startServer() throws Exception {
        server = SonarrStandIn.start();
        int id = server.addSeries("Severance", 371980, 2022).get("id").getAsInt();
        first = server.addEpisode(id, 1, 1, "Good News About Hell", "2022-02-18T02:00:00Z").get("id").getAsInt();
        second = server.addEpisode(id, 1, 2, "Half Loop", "2022-02-18T03:00:00Z").get("id").getAsInt();
        // One file for two episodes is what makes the season row read "1/2".
        server.addEpisodeFile(first, "Season 1/Severance - S01E01.mkv", 2_000_000_000L, "HDTV-1080p");
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void aSeasonsEpisodeIsUnmonitoredAndSearched() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity sonarr = SonarrStandIn.startSonarr(server).get();
        Screen.waitFor(sonarr, "Severance");

        // the library's card opens the series
        Screen.click(sonarr, "Severance");
        // The click only queues an Intent; the series screen exists only once the test builds it
        // from that Intent.
        Intent seriesIntent = startedNext(app);
        assertEquals(Sonarr2SeriesDetailView.class.getName(), seriesIntent.getComponent().getClassName());
        Activity series = Robolectric.buildActivity(Sonarr2SeriesDetailView.class, seriesIntent).setup().get();
        Screen.waitFor(series, "Monitored");
        // The season rows sit below the series header, so the list is scrolled until the row is
        // laid out and its texts can be read.
        scrollTo(series, "Season 1");
        // the season's row counts its downloaded episodes: one of two has a file on the server
        assertTrue(Screen.texts(series).toString(), Screen.texts(series).contains("1/2"));
        // the season's row opens its menu, whose Edit opens the season; from here frames come one per
        // 16 ms of looper time (the menu's popup animates every frame)
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Screen.click(series, "Season 1");
        // Edit lives in the row's popup menu, a separate window, so it is looked for in every root
        // and clicked in the newest window that shows it.
        Screen.waitForAnywhere("Edit");
        Sonarr2QueueTest.clickAnywhere("Edit");
        Intent seasonIntent = startedNext(app);
        assertEquals(Sonarr2SeasonDetailView.class.getName(), seasonIntent.getComponent().getClassName());
        Activity season = Robolectric.buildActivity(Sonarr2SeasonDetailView.class, seasonIntent).setup().get();
        Screen.waitFor(season, "Half Loop");
        assertTrue(Screen.texts(season).toString(), Screen.texts(season).contains("Good News About Hell"));

        // the newest episode comes first: its bookmark unmonitors it on the server
        Screen.clickDescribed(season, "Monitored");
        // The newest episode is listed first, so this bookmark belongs to second; first staying
        // monitored shows that only the clicked episode changed.
        waitUntil(() -> !server.episodes.get(second).get("monitored").getAsBoolean());
        assertTrue(server.episodes.get(first).get("monitored").getAsBoolean());

        // the first episode's card opens to its actions; Search starts an EpisodeSearch of it
        Screen.click(season, "Good News About Hell");
        Screen.waitFor(season, "Search");
        Screen.click(season, "Search");
        waitUntil(() -> !server.commandsNamed("EpisodeSearch").isEmpty());
        // episodeIds is read back as a JSON array, so for an episode id of 7 the expected text is
        // "[7]".
        assertEquals("[" + first + "]", server.commandsNamed("EpisodeSearch").get(0).get("episodeIds").toString());
    }

    /** Scrolls the screen's lists down until the text shows. */
    @SuppressWarnings("unchecked")
    static void scrollTo(Activity activity, String text) {
        // Scrolls every scrollable Compose node in each round, so nested lists move as well; the
        // cap of 40 rounds bounds the travel to 12000 px per node.
        View decor = activity.getWindow().getDecorView();
        for (int i = 0; i < 40 && !Screen.texts(activity).contains(text); i++) {
            for (ViewRootForTest root : compose(decor, new ArrayList<>())) {
                for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
                    // Only nodes that expose the ScrollBy semantics action are scrolled; its
                    // action takes (x, y) offsets and returns a Boolean, which is what the
                    // unchecked cast relies on.
                    AccessibilityAction<?> scroll = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getScrollBy(), () -> null);
                    if (scroll != null) ((Function2<Float, Float, Boolean>) scroll.getAction()).invoke(0f, 300f);
                }
            }
            // Lets the scroll recompose before texts are read again by the loop condition.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains(text));
    }

    /**
     * Depth-first walk that gathers every view implementing ViewRootForTest into out and returns
     * that same list.
     */
    private static List<ViewRootForTest> compose(View view, List<ViewRootForTest> out) {
        if (view instanceof ViewRootForTest) out.add((ViewRootForTest) view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) compose(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Each round idles 100 ms of looper time and then sleeps 20 ms of real time, so work
        // outside the main looper also advances, for at most 10 s.
        for (long end = System.nanoTime() + 10_000_000_000L; !done.getAsBoolean() && System.nanoTime() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Re-evaluates the condition, so a condition that becomes true right at the deadline still
        // passes.
        assertTrue(done.getAsBoolean());
    }

    static Intent startedNext(Application app) throws InterruptedException {
        for (long end = System.nanoTime() + 10_000_000_000L; System.nanoTime() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getNextStartedActivity removes the Intent it returns, so successive calls yield
            // successive starts.
            Intent i = shadowOf(app).getNextStartedActivity();
            if (i != null) return i;
        }
        throw new AssertionError("nothing started");
    }
}
