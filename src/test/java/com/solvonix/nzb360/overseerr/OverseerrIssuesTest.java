package com.solvonix.nzb360.overseerr;

import static com.solvonix.nzb360.testing.Screen.roots;
import static com.solvonix.nzb360.testing.Screen.allTexts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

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

/** The Overseerr (Seerr) Issues job: the Issues tab lists the open issue; closing it from the issue's sheet resolves it on the server. */
@RunWith(RobolectricTestRunner.class)
public class OverseerrIssuesTest {
    private OverseerrServer server;
    private ActivityController<OverseerrView> controller;
    private int issueId;

    @Before
    public void startServer() throws Exception {
        // frames come with the clock (the bottom sheet animates)
        ShadowChoreographer.setPaused(true);
        server = new OverseerrServer(OverseerrStart.KEY);
        server.addUser("Admin", "admin@example.com");
        int jane = server.addUser("Jane Doe", "jane@example.com").get("id").getAsInt();
        server.addMovie(603, "The Matrix", "1999-03-30", "A hacker learns the truth about his reality.");
        server.addRequest("movie", 603, jane);
        issueId = server.addIssue(2, "movie", 603, jane, 0, 0, "No sound after the first scene.").get("id").getAsInt();
    }

    @After
    public void stopServer() {
        if (controller != null) controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        server.close();
    }

    @Test
    public void theOpenIssueIsListedAndClosedFromItsSheet() throws Exception {
        // closing an issue is a paid action: paid for by the test's own call, as Play Billing reports an All Access subscription
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(RuntimeEnvironment.getApplication(), true);
        controller = OverseerrStart.startSeerr(server);
        Activity seerr = controller.get();
        Screen.waitFor(seerr, "Requests");

        // the Issues tab: the open issue with its type, its media's title and its reporter
        Screen.click(seerr, "Issues");
        Screen.waitFor(seerr, "The Matrix");
        List<String> shown = Screen.texts(seerr);
        assertTrue(shown.toString(), shown.contains("Audio") && shown.contains("Jane Doe"));

        // the issue opens in its sheet; Close Issue there
        Screen.click(seerr, "The Matrix");
        waitForAnywhere("No sound after the first scene.");
        clickAnywhere("Close Issue");

        // resolved on the server; the open list no longer holds it
        waitForAnywhere("Issue closed!");
        assertEquals(2, server.issues.get(issueId).get("status").getAsInt());
        assertTrue(server.calls.toString(), server.calls.contains("POST /api/v1/issue/" + issueId + "/resolved"));
        for (long end = System.nanoTime() + 10_000_000_000L; Screen.texts(seerr).contains("The Matrix") && System.nanoTime() < end; Thread.sleep(20))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(Screen.texts(seerr).toString(), !Screen.texts(seerr).contains("The Matrix"));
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
