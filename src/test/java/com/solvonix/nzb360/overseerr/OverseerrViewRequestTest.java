package com.solvonix.nzb360.overseerr;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.solvonix.nzb360.overseerr.mainview.OverseerrView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.List;

import standins.overseerr.OverseerrServer;

/** Seerr's request sheet: an approved request of the stand-in, listed under the Approved filter, opens its view sheet (media, requester, profile, folder). */
@RunWith(RobolectricTestRunner.class)
public class OverseerrViewRequestTest {
    private OverseerrServer server;
    private ActivityController<OverseerrView> controller;

    @After
    public void stop() {
        if (controller != null) controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        server.close();
    }

    @Test
    public void anApprovedRequestOpensItsViewSheet() throws Exception {
        // frames come with the clock (the bottom sheet animates)
        ShadowChoreographer.setPaused(true);
        server = new OverseerrServer(OverseerrStart.KEY);
        server.addUser("Admin", "admin@example.com");
        int jane = server.addUser("Jane Doe", "jane@example.com").get("id").getAsInt();
        server.addMovie(603, "The Matrix", "1999-03-30", "A hacker learns the truth about his reality.");
        JsonObject radarr = server.addArrServer("radarr", "Radarr", true);
        server.addProfile(radarr, 4, "HD-1080p");
        server.addRootFolder(radarr, "/movies", 500_000_000_000L);
        server.approveRequest(server.addRequest("movie", 603, jane).get("id").getAsInt());

        controller = OverseerrStart.startSeerr(server);
        Activity seerr = controller.get();
        // the Requests tab opens on pending requests (none); its filter shows the approved one
        Screen.waitFor(seerr, "No Requests");
        Screen.click(seerr, "Pending");
        Screen.waitForAnywhere("Approved");
        Screen.clickAnywhere("Approved");
        Screen.waitFor(seerr, "The Matrix");

        // the approved request opens its view sheet: title and year, requester, quality profile, root folder
        Screen.click(seerr, "The Matrix");
        Screen.waitForAnywhere("Requested By: ");
        Screen.waitForAnywhere("HD-1080p");
        List<String> shown = Screen.allTexts();
        assertTrue(shown.toString(), shown.containsAll(List.of("Jane Doe", "1999", "/movies", "Delete")));
        assertTrue(server.calls.toString(), server.calls.stream().anyMatch(c -> c.startsWith("GET /api/v1/service/radarr/")));
    }
}
