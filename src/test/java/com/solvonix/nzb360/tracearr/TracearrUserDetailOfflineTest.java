package com.solvonix.nzb360.tracearr;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standins.tracearr.TracearrServer;

/**
 * Tracearr's Users tab (paid by the test's own call) when the server stops answering before a user
 * is opened: the user's detail ends its loading with no sessions, as a failed response leaves it,
 * instead of spinning on an IOException that escaped its load.
 */
@RunWith(RobolectricTestRunner.class)
public class TracearrUserDetailOfflineTest {
    private static final long HOUR = 3_600_000L;

    @Test
    public void aUserOpenedAfterTheServerStoppedEndsLoading() throws Exception {
        Activity tracearr;
        try (TracearrServer server = new TracearrServer(TracearrStart.KEY)) {
            String alice = server.addUser("alice");
            server.addPlay(alice, "Heat", 1995, 949, "Apple TV", System.currentTimeMillis() - 3 * HOUR, 160 * 60_000L, 170 * 60_000L);
            NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(RuntimeEnvironment.getApplication(), true);
            tracearr = TracearrStart.startTracearr(server, TracearrStart.KEY);
            Screen.waitFor(tracearr, "Unique Users");
            Screen.click(tracearr, "Users");
            Screen.waitFor(tracearr, "alice");
        }
        // the server is gone: opening alice finds no one to ask
        Screen.click(tracearr, "alice");
        Screen.waitFor(tracearr, "No sessions yet");
        assertTrue(Screen.texts(tracearr).toString(), Screen.texts(tracearr).contains("Recent sessions"));
    }
}
