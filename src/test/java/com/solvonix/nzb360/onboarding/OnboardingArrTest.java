/*
 * Walks the first-run onboarding with Sonarr chosen and hands off to the Sonarr settings screen
 * that Configure opens for a result. It enters an address and key there and comes back to find the
 * connection retested. runFlow is shared between tests. With the right key it expects Connected
 * and "You're all set"; with any other key it expects "Not connected" and "Connect your services".
 * Because Robolectric records a started activity instead of running it, the settings screen is
 * built from the captured intent and the launcher's result callback is invoked by hand. Finally
 * the test checks that the retest sent the typed key.
 */
package com.solvonix.nzb360.onboarding;

import static com.solvonix.nzb360.testing.Screen.click;
import static com.solvonix.nzb360.testing.Screen.texts;
import static com.solvonix.nzb360.testing.Screen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.solvonix.nzb360.PreferencesNZBDroneView;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.dashboard.DashboardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import standins.arr.SonarrServer;

/**
 * Onboarding with an *arr service: first run, choose Sonarr (the *arr the list shows first), enter a SonarrServer's address and key in
 * its settings screen, and DONE's connection test reports it connected (the stand-in answered
 * system/status to that key); then finish into the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingArrTest {

    @Test
    public void choosesSonarrConnectsItWithItsKeyAndFinishesIntoTheDashboard() throws Exception {
        runFlow("s0narr");
    }

    static void runFlow(String typedKey) throws Exception {
        // Only the key the server was created with counts as right; every other key takes the
        // not-connected branch.
        boolean rightKey = typedKey.equals("s0narr");
        Application app = RuntimeEnvironment.getApplication();
        // try-with-resources closes the server at the end of the flow, even when an assertion
        // throws.
        try (SonarrServer server = new SonarrServer("s0narr")) {
            ActivityController<StartupLauncher> launcher = Robolectric.buildActivity(StartupLauncher.class).setup();
            StartupLauncher activity = launcher.get();
            waitFor(activity, "Welcome to nzb360");
            click(activity, "Get started");
            waitFor(activity, "Choose your services");
            click(activity, "Sonarr");
            click(activity, "Next");
            waitFor(activity, "Your services are ready to connect.");
            click(activity, "Continue");
            waitFor(activity, "Not connected");

            click(activity, "Configure");
            // The recorded launch gives back both the intent, used to build the settings screen,
            // and the request code, used later to deliver its result.
            ShadowActivity.IntentForResult open = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(PreferencesNZBDroneView.class.getName(), open.intent.getComponent().getClassName());
            // The launcher is paused before the settings screen is set up and stopped afterwards,
            // mirroring the lifecycle order of one activity handing over to another.
            launcher.pause();
            ActivityController<PreferencesNZBDroneView> settingsController = Robolectric.buildActivity(PreferencesNZBDroneView.class, open.intent).setup();
            PreferencesNZBDroneView settings = settingsController.get();
            launcher.stop();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // The address and key go straight through the settings view model. The idle that
            // follows runs whatever work those setters posted to the main looper.
            settings.getViewModel().setPrimaryAddress(server.url());
            settings.getViewModel().setApiKey(typedKey);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            settings.finish();
            settingsController.pause();
            // The request count at this point marks where the retest's requests begin, so the key
            // check below ignores anything sent earlier.
            int before = server.requestHeaders.size();
            // RESULT_CANCELED with no data: the launcher gets no connection back from the result
            // itself, so the retest has to work from what the settings screen kept.
            shadowOf(launcher.get()).callOnActivityResult(open.requestCode, Activity.RESULT_CANCELED, null);
            launcher.restart().resume();
            settingsController.stop().destroy();

            // The retest runs on an IO thread: wait until it is over (no row says "Testing…").
            Thread.sleep(1000);
            waitFor(activity, rightKey ? "Connected" : "Not connected");
            // While any row still reads "Testing…", each pass calls waitFor on Configure only to
            // run the looper again, for up to 100 passes.
            for (int i = 0; i < 100 && texts(activity).contains("Testing…"); i++) waitFor(activity, "Configure");
            // contains matches whole texts, so "Not connected" does not count as "Connected".
            assertEquals(rightKey, texts(activity).contains("Connected"));
            assertTrue(texts(activity).contains(rightKey ? "You're all set" : "Connect your services"));
            // The retest reached the stand-in with the key as typed.
            boolean keySent = false;
            // Only the requests recorded after the count above are scanned. keySent ORs across
            // them, so one request carrying the typed key is enough.
            for (com.sun.net.httpserver.Headers h : server.requestHeaders.subList(before, server.requestHeaders.size())) {
                keySent |= typedKey.equals(h.getFirst("X-Api-Key"));
            }
            assertTrue("no request carried the typed key", keySent);

            click(activity, "Finish");
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(DashboardView.class.getName(), next.getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }
}
