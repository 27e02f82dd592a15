/*
 * Starts the program with Unraid as the startup service, paid for, and pointed at a local
 * UnraidServer holding one running VM. It builds UnraidView from the intent the launcher records,
 * opens the VMs tab, and stops the VM through its row's Stop VM and Confirm? buttons. It then
 * checks the screen's running count, the VM's state on the server and the server's operation log.
 * @After destroys the activity, idles a second, then closes the server.
 */
package com.solvonix.nzb360.unraid;

import static org.junit.Assert.assertEquals;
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

import standins.unraid.UnraidServer;

/** The Unraid VM action job: on the VMs tab the user stops a running VM. */
@RunWith(RobolectricTestRunner.class)
public class UnraidVmActionTest {
    private static final String KEY = "unraid-api-key-0123456789";
    private UnraidServer server;
    private ActivityController<UnraidView> controller;

    @After
    public void stopServer() {
        // Destroying the screen and idling a second lets its last frames run before the server
        // closes and the next test starts.
        if (controller != null) controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        server.close();
    }

    @Test
    public void stoppingARunningVmStopsItOnTheServer() throws Exception {
        server = new UnraidServer(KEY);
        UnraidServer.Vm vm = server.addVm("Windows 11", true);
        Application app = RuntimeEnvironment.getApplication();
        // With the choreographer paused, frames come every 16 ms of the clock only as the main
        // looper is idled.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // These preferences are what the Unraid settings screen saves: Unraid as the startup
        // service, with the server's URL and the key it was built with.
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
        // The launcher goes straight to UnraidView because the saved startup service name is
        // "Unraid".
        assertEquals(UnraidView.class.getName(), next.getComponent().getClassName());
        controller = Robolectric.buildActivity(UnraidView.class, next).setup();
        Activity unraid = controller.get();

        // the VMs tab: the running VM; tapping its row opens its actions; Stop VM asks to confirm
        Screen.waitFor(unraid, "Vms");
        Screen.click(unraid, "Vms");
        // The running count shows that the VM list has loaded from the server before the row is
        // tapped.
        Screen.waitFor(unraid, "1 of 1 VM running");
        Screen.click(unraid, "Windows 11");
        Screen.waitFor(unraid, "Stop VM");
        Screen.click(unraid, "Stop VM");
        Screen.waitFor(unraid, "Confirm?");
        Screen.click(unraid, "Confirm?");

        // the server stopped it, and the screen shows it stopped
        Screen.waitFor(unraid, "0 of 1 VM running");
        // Reads the server's Vm record directly, so the state reflects the StopVM request and not
        // only the screen.
        assertEquals("SHUTOFF", vm.state);
        assertTrue(server.operations.toString(), server.operations.contains("StopVM"));
    }
}
