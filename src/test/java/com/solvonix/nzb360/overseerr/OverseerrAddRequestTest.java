/*
 * Drives Overseerr's request flow against an OverseerrServer seeded with one user, one movie and a
 * Radarr server with a profile and a root folder. The test starts Seerr, opens the search from the
 * Requests tab, finds the movie and presses Request on its sheet twice. Unpaid, the press opens
 * GoProView and nothing is posted. After an All Access subscription is cached, the request is
 * posted and the server records it with the Radarr defaults. The private helpers act on Compose
 * semantics directly: nodes gathers every semantics node under the activity's views, type fires a
 * field's SetText action, and the Anywhere helpers search every window root, which is how the
 * sheet is reached.
 */
package com.solvonix.nzb360.overseerr;

import static com.solvonix.nzb360.testing.Screen.roots;
import static com.solvonix.nzb360.testing.Screen.allTexts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.solvonix.nzb360.GoProView;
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

/** The Overseerr (Seerr) job: the Requests tab's add button opens the search; a found movie is requested from its sheet (Go Pro while unpaid). */
@RunWith(RobolectricTestRunner.class)
public class OverseerrAddRequestTest {
    /**
     * A fresh server is created before each test and closed after it.
     */
    private OverseerrServer server;

    @Before
    public void startServer() throws Exception {
        // frames come with the clock (the bottom sheet animates)
        ShadowChoreographer.setPaused(true);
        server = new OverseerrServer(OverseerrStart.KEY);
        server.addUser("Admin", "admin@example.com");
        server.addMovie(603, "The Matrix", "1999-03-30", "A hacker learns the truth about his reality.");
        // Profile 4 and root folder /movies are the defaults the sheet is expected to show and
        // that the recorded request must carry.
        JsonObject radarr = server.addArrServer("radarr", "Radarr", true);
        server.addProfile(radarr, 4, "HD-1080p");
        server.addRootFolder(radarr, "/movies", 500_000_000_000L);
    }

    @After
    public void stopServer() {
        // Idling for a second before closing lets work still queued on the main looper run while
        // the server can still answer it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        server.close();
    }

    @Test
    public void aSearchedMovieIsRequestedFromItsSheet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity seerr = OverseerrStart.startSeerr(server).get();
        // "No Requests" confirms the list is empty, which the later check that exactly one request
        // exists relies on.
        Screen.waitFor(seerr, "No Requests");

        // the Requests tab's add button (an unlabelled floating button) opens the search screen
        clickUnlabelledLowest(seerr);
        // The search screen is recorded, not started, so it is built by hand from the intent.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(OverseerrAddRequestView.class.getName(), next.getComponent().getClassName());
        Activity add = Robolectric.buildActivity(OverseerrAddRequestView.class, next).setup().get();
        Screen.waitFor(add, "Search for a movie or show to request");
        type(add, "matrix");
        Screen.waitFor(add, "The Matrix");

        // its sheet, with the Radarr server's defaults; requesting is a paid action: Go Pro, nothing sent
        Screen.click(add, "The Matrix");
        // Waiting for HD-1080p ensures the Radarr defaults have loaded into the sheet before
        // Request is pressed.
        waitForAnywhere("HD-1080p");
        clickAnywhere("Request");
        // Unpaid, Request opens GoProView, and the server's recorded calls must show no POST to
        // the request endpoint.
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(GoProView.class.getName(), next.getComponent().getClassName());
        assertFalse(server.calls.toString(), server.calls.contains("POST /api/v1/request"));

        // paid for by the test's own call, as Play Billing reports an All Access subscription
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);
        clickAnywhere("Request");
        waitForAnywhere("Request submitted!");
        // bodies is keyed by method and path; the first body posted there is the request the app
        // built.
        JsonObject sent = server.bodies.get("POST /api/v1/request").get(0);
        assertEquals("movie", sent.get("mediaType").getAsString());
        assertEquals(603, sent.get("mediaId").getAsInt());
        assertEquals(1, server.requests.size());
        JsonObject made = server.requests.values().iterator().next();
        // The request the server made should be PENDING and carry the seeded profile 4 and root
        // folder /movies.
        assertEquals(OverseerrServer.PENDING, made.get("status").getAsInt());
        assertEquals(603, made.getAsJsonObject("media").get("tmdbId").getAsInt());
        assertEquals(4, made.get("profileId").getAsInt());
        assertEquals("/movies", made.get("rootFolder").getAsString());

        // searched again, the movie reads Requested
        type(add, "");
        type(add, "matrix");
        Screen.waitFor(add, "Requested");
    }

    /** Types into the screen's text field (sets its text as the keyboard does). */
    @SuppressWarnings("unchecked")
    private static void type(Activity activity, String text) {
        // type acts on the first node that offers SetText; if none does, it fails, listing the
        // texts on screen.
        for (SemanticsNode node : nodes(activity.getWindow().getDecorView())) {
            AccessibilityAction<?> set = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getSetText(), () -> null);
            if (set == null || set.getAction() == null) continue;
            ((kotlin.jvm.functions.Function1<AnnotatedString, Boolean>) set.getAction()).invoke(new AnnotatedString(text, java.util.Collections.emptyList()));
            // 100 ms of looper time lets the new text recompose and start the search.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return;
        }
        throw new AssertionError("no text field; shown: " + Screen.texts(activity));
    }

    /** Clicks the lowest clickable Compose node that shows no text (a floating action button). */
    private static void clickUnlabelledLowest(Activity activity) {
        // The node whose bounds reach lowest wins. On a tie the first one found is kept, because
        // the comparison is strict.
        SemanticsNode best = null;
        for (SemanticsNode node : nodes(activity.getWindow().getDecorView())) {
            // Nodes without OnClick, or with a Text property, are skipped, so only textless
            // buttons remain.
            if (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                    || node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) continue;
            if (best == null || node.getBoundsInRoot().getBottom() > best.getBoundsInRoot().getBottom()) best = node;
        }
        if (best == null) throw new AssertionError("no unlabelled button; shown: " + Screen.texts(activity));
        ((kotlin.jvm.functions.Function0<?>) best.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static List<SemanticsNode> nodes(View view) {
        List<SemanticsNode> out = new ArrayList<>();
        // measureAndLayoutForTest runs before the nodes are read, so their bounds match the latest
        // composition, which clickUnlabelledLowest compares.
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
            // Merged nodes are read, so a button's label and its click action appear on one node.
            out.addAll(SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true));
        }
        // Child views are walked recursively, so a Compose view nested anywhere in the tree is
        // still reached.
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.addAll(nodes(((android.view.ViewGroup) view).getChildAt(i)));
        return out;
    }



    /**
     * Each pass idles 100 ms of looper time and then sleeps 20 ms of real time. After 20 s of real
     * time it fails, listing every text shown.
     */
    private static void waitForAnywhere(String text) throws InterruptedException {
        for (long end = System.nanoTime() + 20_000_000_000L; System.nanoTime() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (allTexts().contains(text)) return;
        }
        throw new AssertionError("\"" + text + "\" never showed; shown: " + allTexts());
    }

    /**
     * Roots are tried from the last to the first, and only the first root that holds a clickable
     * match gets the click.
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
}
