package com.solvonix.nzb360.overseerr;

import static com.solvonix.nzb360.testing.Screen.roots;
import static com.solvonix.nzb360.testing.Screen.allTexts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.overseerr.mainview.OverseerrView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standins.overseerr.OverseerrServer;

/** The Overseerr (Seerr) job: as startup service its Requests tab lists the pending request; approving it in the request's sheet approves it on the server. */
@RunWith(RobolectricTestRunner.class)
public class OverseerrRequestsTest {
    private OverseerrServer server;
    private ActivityController<OverseerrView> controller;
    private int requestId;

    @Before
    public void startServer() throws Exception {
        // frames come with the clock (the bottom sheet animates)
        ShadowChoreographer.setPaused(true);
        server = new OverseerrServer(OverseerrStart.KEY);
        server.addUser("Admin", "admin@example.com");
        int jane = server.addUser("Jane Doe", "jane@example.com").get("id").getAsInt();
        server.addMovie(603, "The Matrix", "1999-03-30", "A hacker learns the truth about his reality.");
        JsonObject radarr = server.addArrServer("radarr", "Radarr", true);
        server.addProfile(radarr, 4, "HD-1080p");
        server.addRootFolder(radarr, "/movies", 500_000_000_000L);
        requestId = server.addRequest("movie", 603, jane).get("id").getAsInt();
    }

    @After
    public void stopServer() {
        if (controller != null) controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        server.close();
    }

    @Test
    public void thePendingRequestIsListedAndApprovedFromItsSheet() throws Exception {
        // approving is a paid action: paid for by the test's own call, as Play Billing reports an All Access subscription
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(RuntimeEnvironment.getApplication(), true);
        controller = OverseerrStart.startSeerr(server);
        Activity seerr = controller.get();

        // the Requests tab: the pending request with its title (from the movie's details) and requester
        Screen.waitFor(seerr, "The Matrix");
        List<String> shown = Screen.texts(seerr);
        assertTrue(shown.toString(), shown.contains("Jane Doe") && shown.contains("Pending") && shown.contains("1999"));

        // a pending request opens in its sheet; Approve there
        Screen.click(seerr, "The Matrix");
        waitForAnywhere("Jane Doe's request is pending approval.");
        waitForAnywhere("HD-1080p");
        clickAnywhere("Approve");

        // approved on the server, with the sheet's profile and folder; the pending list no longer holds it
        Screen.waitFor(seerr, "No Requests");
        assertEquals(OverseerrServer.APPROVED, server.requestStatus(requestId));
        JsonObject approved = server.requests.get(requestId);
        assertEquals("/movies", approved.get("rootFolder").getAsString());
        assertEquals(4, approved.get("profileId").getAsInt());
        assertTrue(server.calls.toString(), server.calls.contains("POST /api/v1/request/" + requestId + "/approve"));
    }

    @Test
    public void aRequestMadeAlmostAYearAgoReadsInMonths() throws Exception {
        // 362 days: twelve 30-day months, not yet a 365-day year
        String then = java.time.Instant.now().minus(362, java.time.temporal.ChronoUnit.DAYS).truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString();
        server.requests.get(requestId).addProperty("createdAt", then);
        controller = OverseerrStart.startSeerr(server);
        Activity seerr = controller.get();

        Screen.waitFor(seerr, "The Matrix");
        List<String> shown = Screen.texts(seerr);
        assertTrue(shown.toString(), shown.contains("12mth ago"));
    }



    private static void waitForAnywhere(String text) throws InterruptedException {
        for (long end = System.nanoTime() + 20_000_000_000L; System.nanoTime() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (allTexts().contains(text)) return;
        }
        throw new AssertionError("\"" + text + "\" never showed; shown: " + allTexts());
    }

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
