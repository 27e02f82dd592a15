package com.solvonix.nzb360.overseerr;

import static com.solvonix.nzb360.testing.Screen.roots;
import static com.solvonix.nzb360.testing.Screen.allTexts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.google.gson.JsonObject;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.overseerr.addrequest.OverseerrAddRequestView;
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

import standins.overseerr.OverseerrServer;

/** The Seerr job for a show: a searched show's sheet offers its seasons (Sonarr defaults); one season switched on is requested. */
@RunWith(RobolectricTestRunner.class)
public class OverseerrTvRequestTest {
    private OverseerrServer server;

    @Before
    public void startServer() throws Exception {
        // With the choreographer paused, frames only come as the looper clock is advanced by
        // idleFor, so the sheet's animation moves in step with the test.
        ShadowChoreographer.setPaused(true);
        server = new OverseerrServer(OverseerrStart.KEY);
        server.addUser("Admin", "admin@example.com");
        // The last argument gives the show the two seasons the sheet is expected to list, so that
        // Season 2 exists to be switched on.
        server.addShow(1399, "Game of Thrones", "2011-04-17", 2);
        JsonObject sonarr = server.addArrServer("sonarr", "Sonarr", true);
        // Profile 6 and root folder /tv are the values the last assertions expect on the stored
        // request; changing them here means changing those checks too.
        server.addProfile(sonarr, 6, "HD-720p");
        server.addRootFolder(sonarr, "/tv", 500_000_000_000L);
    }

    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        server.close();
    }

    @Test
    public void aSearchedShowsChosenSeasonIsRequested() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The All Access subscription is cached as held before the screen starts, as in the other
        // Seerr tests.
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);
        Activity seerr = OverseerrStart.startSeerr(server).get();
        // No request was seeded, so "No Requests" shows that the main screen has loaded its empty
        // pending list before the button is looked for.
        Screen.waitFor(seerr, "No Requests");
        clickUnlabelledLowest(seerr);
        // Robolectric records the started activity without launching it, so the test reads the
        // intent and builds the add-request screen itself.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(OverseerrAddRequestView.class.getName(), next.getComponent().getClassName());
        Activity add = Robolectric.buildActivity(OverseerrAddRequestView.class, next).setup().get();
        Screen.waitFor(add, "Search for a movie or show to request");
        // The search text goes in through the field's semantics SetText action, with no typing of
        // keys.
        type(add, "thrones");
        Screen.waitFor(add, "Game of Thrones");

        // the sheet lists both seasons, none chosen yet; Season 2's switch on
        Screen.click(add, "Game of Thrones");
        // The profile, the season row and the header are all awaited, so that the sheet has
        // finished loading before the toggle search measures row positions.
        waitForAnywhere("HD-720p");
        waitForAnywhere("Season 2");
        waitForAnywhere("Select Seasons to Request");
        toggleRowOf("Season 2");
        clickAnywhere("Request");
        waitForAnywhere("Request submitted!");

        JsonObject sent = server.bodies.get("POST /api/v1/request").get(0);
        assertEquals("tv", sent.get("mediaType").getAsString());
        assertEquals(1399, sent.get("mediaId").getAsInt());
        // Exactly one request is stored, which makes the iterator's first value the request just
        // made.
        assertEquals(1, server.requests.size());
        JsonObject made = server.requests.values().iterator().next();
        assertEquals(OverseerrServer.PENDING, made.get("status").getAsInt());
        assertEquals("tv", made.get("type").getAsString());
        // Only Season 2 was switched on, so the stored request holds a single season, and its
        // number is 2.
        assertEquals(1, made.getAsJsonArray("seasons").size());
        assertEquals(2, made.getAsJsonArray("seasons").get(0).getAsJsonObject().get("seasonNumber").getAsInt());
        assertEquals(6, made.get("profileId").getAsInt());
        assertEquals("/tv", made.get("rootFolder").getAsString());
    }

    /** Switches the toggle in the row that shows text (the toggle whose vertical middle is nearest the text's). */
    private static void toggleRowOf(String text) {
        // Nodes come from every window root, so a label inside the sheet can be found.
        List<SemanticsNode> all = new ArrayList<>();
        for (View root : roots()) all.addAll(nodes(root));
        SemanticsNode label = null;
        for (SemanticsNode n : all) {
            List<AnnotatedString> t = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            // Each match overwrites label, so when the text shows more than once, the last node in
            // traversal order is used.
            if (t != null && t.stream().anyMatch(a -> a.getText().equals(text))) label = n;
        }
        if (label == null) throw new AssertionError("no " + text + "; shown: " + allTexts());
        SemanticsNode best = null;
        // The vertical middle of the label, e.g. top 100 and bottom 140 gives 120.
        float y = (label.getBoundsInRoot().getTop() + label.getBoundsInRoot().getBottom()) / 2;
        for (SemanticsNode n : all) {
            // Only a node that has both a toggleable state and a click action counts as a switch.
            if (!n.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())
                    || !n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) continue;
            float ny = (n.getBoundsInRoot().getTop() + n.getBoundsInRoot().getBottom()) / 2;
            float by = best == null ? 0 : (best.getBoundsInRoot().getTop() + best.getBoundsInRoot().getBottom()) / 2;
            // The switch whose middle is nearest wins: with the label at 120, a switch at 118 (off
            // by 2) beats one at 60 (off by 60). Because the comparison is strict, a tie keeps the
            // earlier node; by is read only when best is set.
            if (best == null || Math.abs(ny - y) < Math.abs(by - y)) best = n;
        }
        if (best == null) throw new AssertionError("no switch; shown: " + allTexts());
        ((kotlin.jvm.functions.Function0<?>) best.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Types into the screen's text field (sets its text as the keyboard does). */
    @SuppressWarnings("unchecked")
    private static void type(Activity activity, String text) {
        // Only the activity's own decor view is searched. The first node that exposes a SetText
        // action gets the text, and any later fields are left alone.
        for (SemanticsNode node : nodes(activity.getWindow().getDecorView())) {
            AccessibilityAction<?> set = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getSetText(), () -> null);
            if (set == null || set.getAction() == null) continue;
            ((kotlin.jvm.functions.Function1<AnnotatedString, Boolean>) set.getAction()).invoke(new AnnotatedString(text, java.util.Collections.emptyList()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return;
        }
        throw new AssertionError("no text field; shown: " + Screen.texts(activity));
    }

    /** Clicks the lowest clickable Compose node that shows no text (a floating action button). */
    private static void clickUnlabelledLowest(Activity activity) {
        SemanticsNode best = null;
        for (SemanticsNode node : nodes(activity.getWindow().getDecorView())) {
            // Nodes with a click action and no Text property are candidates. The one whose bottom
            // edge is largest sits lowest on screen, and on a tie the first found is kept.
            if (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                    || node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) continue;
            if (best == null || node.getBoundsInRoot().getBottom() > best.getBoundsInRoot().getBottom()) best = node;
        }
        if (best == null) throw new AssertionError("no unlabelled button; shown: " + Screen.texts(activity));
        ((kotlin.jvm.functions.Function0<?>) best.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Walks the view tree recursively and gathers semantics nodes from each Compose root on the
     * way.
     */
    private static List<SemanticsNode> nodes(View view) {
        List<SemanticsNode> out = new ArrayList<>();
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
            out.addAll(SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true));
        }
        // The recursion also goes into a Compose root's child views, so nested Compose roots are
        // reached as well.
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.addAll(nodes(((android.view.ViewGroup) view).getChildAt(i)));
        return out;
    }



    private static void waitForAnywhere(String text) throws InterruptedException {
        // Polls for up to 20 seconds of real time. Each round advances the looper clock by 100 ms
        // and then sleeps 20 ms, so server replies arriving on other threads can be posted and
        // shown.
        for (long end = System.nanoTime() + 20_000_000_000L; System.nanoTime() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // allTexts covers every window root, so text inside the sheet counts.
            if (allTexts().contains(text)) return;
        }
        throw new AssertionError("\"" + text + "\" never showed; shown: " + allTexts());
    }

    private static void clickAnywhere(String text) {
        List<View> roots = roots();
        // The roots are tried from last to first, so the most recently added window, such as the
        // open sheet, is clicked before any screen behind it that shows the same text.
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (Screen.click(roots.get(i), text)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return;
            }
        }
        throw new AssertionError("nothing to click shows \"" + text + "\"; shown: " + allTexts());
    }
}
