/*
 * Runs Tracearr against a server that holds one play but accepts only TracearrStart.KEY, while the
 * app is given another key. The screen must show Unauthorized, and the today-stats request must
 * have reached the server. The stat cards' Unique Users label must also be absent.
 */
package com.solvonix.nzb360.tracearr;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standins.tracearr.TracearrServer;

/** Tracearr (paid by the test's own call) with a key its stand-in refuses (401): the screen says Unauthorized, not zero figures. */
@RunWith(RobolectricTestRunner.class)
public class TracearrWrongKeyTest {
    private static final long HOUR = 3_600_000L;

    @Test
    public void aKeyTheServerRefusesShowsUnauthorized() throws Exception {
        try (TracearrServer server = new TracearrServer(TracearrStart.KEY)) {
            // A play an hour old gives the server figures it would serve to an accepted key.
            server.addPlay(server.addUser("alice"), "Heat", 1995, "Apple TV", System.currentTimeMillis() - HOUR, HOUR, 2 * HOUR);
            NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(RuntimeEnvironment.getApplication(), true);
            Activity tracearr = TracearrStart.startTracearr(server, "trr_pub_wrongwrongwrong0");
            Screen.waitFor(tracearr, "Unauthorized");
            // Shows the refusal came from the server, not from no call being made.
            assertTrue(server.requests.toString(), server.requests.contains("GET /api/v1/public/stats/today"));
            assertFalse(Screen.texts(tracearr).toString(), Screen.texts(tracearr).contains("Unique Users"));
        }
    }
}
