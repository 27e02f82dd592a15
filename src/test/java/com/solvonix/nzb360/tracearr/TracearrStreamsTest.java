package com.solvonix.nzb360.tracearr;

import static com.solvonix.nzb360.testing.Screen.roots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.text.AnnotatedString;

import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standins.tracearr.TracearrServer;

/**
 * Tracearr (startup screen, paid) against its stand-in: the dashboard shows the server's active stream and
 * today's figures worked out from its plays; the stream's terminate button ends it on the server; the History
 * tab lists the server's plays.
 */
@RunWith(RobolectricTestRunner.class)
public class TracearrStreamsTest {
    private static final String KEY = "trr_pub_0123456789abcdef";
    private static final long HOUR = 3_600_000L;

    @Test
    public void dashboardShowsStreamsAndTodayFromTheServerTerminatesAndListsHistory() throws Exception {
        try (TracearrServer server = new TracearrServer(KEY)) {
            String alice = server.addUser("alice"), bob = server.addUser("bob"), carol = server.addUser("carol");
            String stream = server.addStream(alice, "Arrival", 2016, "Plex Web", 116 * 60_000L, 30 * 60_000);
            long now = System.currentTimeMillis();
            long dayStart = LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
            long today = Math.max(dayStart, now - 4 * HOUR);
            // today: 3 plays, 1.5 + 1 + 0.5 = 3.0 hours, by bob and alice (who also streams now); carol only yesterday
            server.addPlay(bob, "Heat", 1995, "Apple TV", today, 90 * 60_000L, 170 * 60_000L);
            server.addPlay(bob, "Ronin", 1998, "Apple TV", today + 60_000, HOUR, 122 * 60_000L);
            server.addPlay(alice, "Up", 2009, "Roku", today + 120_000, HOUR / 2, 96 * 60_000L);
            server.addPlay(carol, "Alien", 1979, "Android", dayStart - 5 * HOUR, 2 * HOUR, 125 * 60_000L);
            server.addViolation(carol, "Concurrent streams", "warning", now - 3 * 86_400_000L);
            server.addViolation(bob, "Impossible travel", "high", now - HOUR);

            Application app = RuntimeEnvironment.getApplication();
            // frames at 16 ms of the paused clock (the loading indicators animate without end)
            ShadowChoreographer.setPaused(true);
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putBoolean("isFirstLoad", false)
                    .putBoolean("general_showwhatsnew_preference", false)
                    .putString("general_defaultservice_preference", "-1")
                    .putString("general_defaultservice_service_name_preference", "Tracearr")
                    .putBoolean("tracearr_server_enabled_preference", true)
                    .putString("tracearr_server_primary_connectionstring_preference", server.url())
                    .putString("tracearr_apikey_preference", KEY)
                    .commit();
            app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
            // Tracearr is a paid module (locked, it shows sample data): paid for by the test's own call
            NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);

            Robolectric.buildActivity(StartupLauncher.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(TracearrView.class.getName(), next.getComponent().getClassName());
            Activity tracearr = Robolectric.buildActivity(TracearrView.class, next).setup().get();

            Screen.waitFor(tracearr, "Arrival");
            Screen.waitFor(tracearr, "3.0h");
            List<String> shown = Screen.texts(tracearr);
            assertTrue(shown.toString(), shown.containsAll(List.of("alice", "2016", "1", "Alerts", "3", "Plays", "2", "Unique Users")));

            // the stream's terminate button, a reason, Terminate: the server ends it and the card goes
            Screen.clickDescribed(tracearr, "Terminate");
            setTextAnywhere("Sharing the account");
            clickAnywhere("Terminate");
            for (long end = System.nanoTime() + 20_000_000_000L; Screen.texts(tracearr).contains("Arrival") && System.nanoTime() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertEquals(Map.of(stream, "Sharing the account"), server.terminated);
            assertTrue(server.streams.isEmpty());
            assertFalse(Screen.texts(tracearr).contains("Arrival"));

            // the History tab, as a user switches to it: the server's plays with their users
            Screen.click(tracearr, "History");
            Screen.waitFor(tracearr, "Alien");
            shown = Screen.texts(tracearr);
            // every play with its user; the tab's totals: 4 plays by 3 users
            assertTrue(shown.toString(), shown.containsAll(List.of("Heat", "Ronin", "Up", "4", "Plays", "3", "Users")));
            assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("carol · ")));
            assertTrue(server.requests.toString(), server.requests.contains("GET /api/v1/public/history"));
        }
    }


    /** Clicks the text in the newest window that shows it (the dialog before the screen under it). */
    private static void clickAnywhere(String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (Screen.click(roots.get(i), text)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return;
            }
        }
        throw new AssertionError("nothing to click shows \"" + text + "\"");
    }

    /** Types the text into the newest window's text field (its SetText action, as the keyboard does). */
    @SuppressWarnings("unchecked")
    private static void setTextAnywhere(String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            for (ViewRootForTest root : composeRoots(roots.get(i), new ArrayList<>())) {
                root.measureAndLayoutForTest();
                for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
                    AccessibilityAction<?> set = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getSetText(), () -> null);
                    if (set == null || set.getAction() == null) continue;
                    ((kotlin.jvm.functions.Function1<AnnotatedString, Boolean>) set.getAction()).invoke(new AnnotatedString(text, List.of(), List.of()));
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    return;
                }
            }
        }
        throw new AssertionError("no text field shows");
    }

    private static List<ViewRootForTest> composeRoots(View view, List<ViewRootForTest> out) {
        if (view instanceof ViewRootForTest) out.add((ViewRootForTest) view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) composeRoots(((ViewGroup) view).getChildAt(i), out);
        return out;
    }
}
