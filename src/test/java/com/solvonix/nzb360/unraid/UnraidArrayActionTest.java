package com.solvonix.nzb360.unraid;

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

import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.time.Instant;

import standins.unraid.UnraidServer;

/**
 * The Unraid array and parity jobs: on the Array tab the user opens the Array card's actions and stops the started array,
 * and the Parity card starts a parity check on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class UnraidArrayActionTest {
    private static final String KEY = "unraid-api-key-0123456789";
    private UnraidServer server;
    private ActivityController<UnraidView> controller;

    @After
    public void stopServer() {
        if (controller != null) controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        server.close();
    }

    @Test
    public void stoppingTheArrayStopsItOnTheServer() throws Exception {
        server = new UnraidServer(KEY);
        server.addDisk("disk1", 4_000_000_000L, 1_000_000_000L, 34);
        server.finishedParityCheck(Instant.now().minus(Duration.ofDays(12)).toString(), 30_000, "142.5", 0);
        Application app = RuntimeEnvironment.getApplication();
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Unraid")
                .putBoolean("unraid_server_enabled_preference", true)
                .putString("unraid_server_primary_connectionstring_preference", server.url())
                .putString("unraid_apikey_preference", KEY)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        // Unraid is a paid module: paid for by the test's own call, as Play Billing reports an All Access subscription
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);
        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(UnraidView.class.getName(), next.getComponent().getClassName());
        controller = Robolectric.buildActivity(UnraidView.class, next).setup();
        Activity unraid = controller.get();

        // the Array tab: tapping the Array card's header opens its actions; Stop array asks to confirm
        Screen.waitFor(unraid, "Array");
        Screen.click(unraid, "Array");
        Screen.waitFor(unraid, "1 TB used of 4 TB");
        Screen.click(unraid, "1 TB used of 4 TB");
        Screen.waitFor(unraid, "Stop array...");
        Screen.click(unraid, "Stop array...");
        Screen.waitFor(unraid, "Are you sure?");
        Screen.click(unraid, "Are you sure?");

        // the server stopped it; the screen shows it stopped and closes the actions, no longer sending
        Screen.waitFor(unraid, "Array not started");
        assertEquals("STOPPED", server.arrayState);
        assertTrue(server.operations.toString(), server.operations.contains("StopArray"));
        // the stop's answer now parses, so its refetch can show the stopped array while the actions still fold away
        Screen.waitUntil(() -> !Screen.texts(unraid).contains("Stop array..."));
        assertFalse(Screen.texts(unraid).toString(), Screen.texts(unraid).contains("Sending...") || Screen.texts(unraid).contains("Stop array..."));
        // and its background refresh runs again (ticks are skipped while a mutation is in flight): a start on the server shows
        server.arrayState = "STARTED";
        Screen.waitFor(unraid, "1 TB used of 4 TB");

        // the Parity card shows the last check; its header opens the run menu, where a check writing corrections starts
        // on the server, confirmed, and the card shows it running
        Screen.waitFor(unraid, "Parity is valid");
        assertTrue(Screen.texts(unraid).toString(), Screen.texts(unraid).contains("8 hours, 20 minutes"));
        Screen.click(unraid, "Parity");
        Screen.waitFor(unraid, "Write corrections to parity");
        Screen.click(unraid, "Write corrections to parity");
        Screen.click(unraid, "Run parity check...");
        Screen.waitFor(unraid, "Confirm?");
        Screen.click(unraid, "Confirm?");
        Screen.waitFor(unraid, "Parity check in progress... 0%");
        assertEquals("RUNNING", server.parityStatus);
        assertTrue(server.parityCorrecting);
        assertTrue(server.operations.toString(), server.operations.contains("StartParityCheck"));
    }
}
