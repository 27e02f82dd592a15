package com.solvonix.nzb360.tracearr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standins.tracearr.TracearrServer;

/**
 * Tracearr's tabs against its stand-in (paid by the test's own call): Activity charts the server's
 * plays, Users lists its users and a user opens their detail with their plays, Violations lists the
 * server's rule violations.
 */
@RunWith(RobolectricTestRunner.class)
public class TracearrTabsTest {
    private static final long HOUR = 3_600_000L;

    @Test
    public void activityUsersWithTheirDetailAndViolationsFromTheServer() throws Exception {
        try (TracearrServer server = new TracearrServer(TracearrStart.KEY)) {
            String alice = server.addUser("alice"), bob = server.addUser("bob");
            long now = System.currentTimeMillis();
            server.addPlay(alice, "Heat", 1995, 949, "Apple TV", now - 3 * HOUR, 160 * 60_000L, 170 * 60_000L);
            server.addPlay(alice, "Ronin", 1998, 8195, "Roku", now - 30 * HOUR, HOUR, 122 * 60_000L);
            server.addPlay(bob, "Alien", 1979, 348, "Roku", now - 50 * HOUR, 2 * HOUR, 125 * 60_000L);
            server.addViolation(bob, "Impossible travel", "high", now - HOUR);
            NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(RuntimeEnvironment.getApplication(), true);
            Activity tracearr = TracearrStart.startTracearr(server, TracearrStart.KEY);
            Screen.waitFor(tracearr, "Unique Users");

            // Activity: the week's plays by platform and their playback (3 direct plays)
            Screen.click(tracearr, "Activity");
            Screen.waitFor(tracearr, "Platforms");
            List<String> shown = Screen.texts(tracearr);
            assertTrue(shown.toString(), shown.containsAll(List.of("Apple TV", "Roku", "1", "2", "3 · 100%")));
            assertTrue(server.requests.toString(), server.requests.contains("GET /api/v1/public/activity"));
            // The weekday chart's labels stand in week order, not alphabetical
            List<String> week = List.of("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat");
            List<String> days = new java.util.ArrayList<>(shown);
            days.retainAll(week);
            assertEquals(week, days);

            // Users: the server's users; alice opens on her plays (and not bob's)
            Screen.click(tracearr, "Users");
            Screen.waitFor(tracearr, "bob");
            Screen.click(tracearr, "alice");
            Screen.waitFor(tracearr, "Recent sessions");
            Screen.waitFor(tracearr, "Ronin");
            shown = Screen.texts(tracearr);
            assertTrue(shown.toString(), shown.containsAll(List.of("Heat", "Ronin", "Plays", "2")));
            assertFalse(shown.toString(), shown.contains("Alien"));
            assertTrue(server.requests.toString(), server.requests.contains("GET /api/v2/public/identities/" + alice + "/stats"));
            Screen.clickDescribed(tracearr, "Back");

            // Violations: the server's violation with its rule and user
            Screen.click(tracearr, "Violations");
            Screen.waitFor(tracearr, "Impossible travel");
            assertTrue(Screen.texts(tracearr).toString(), Screen.texts(tracearr).contains("bob · Plex Home"));
        }
    }
}
