/*
 * Runs the program under Robolectric against a local UnraidServer seeded with two unread
 * notifications. openServerTab saves preferences that make the dashboard the startup service with
 * Unraid set up and paid for. It also saves a tab list whose Server tab begins with an Unraid
 * Notifications card, then follows the launch chain from StartupLauncher through DashboardView to
 * Dashboard2View. The test archives one notification from the card and checks the server's record,
 * then follows the card's header into UnraidView, where Archive all archives the other.
 */
package com.solvonix.nzb360.unraid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.dashboard.DashboardView;
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Dashboard2View;
import com.solvonix.nzb360.dashboard2.data.CardType;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;
import com.solvonix.nzb360.dashboard2.data.DashboardCardInflator;
import com.solvonix.nzb360.dashboard2.data.DashboardCardInflatorKt;
import com.solvonix.nzb360.dashboard2.data.DashboardTab;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standins.unraid.UnraidServer;

/** Archiving Unraid notifications: the dashboard's Unraid Notifications card lists the unread ones; the user opens one and archives it, then the card's header opens the Unraid screen's notifications dialog, whose Archive all archives the rest. */
@RunWith(RobolectricTestRunner.class)
public class UnraidNotificationArchiveTest {
    /**
     * The server is built with this key and the same key is saved as the app's API key; the
     * requests are refused without a match, as the wrong-key test in UnraidScreenTest shows.
     */
    private static final String KEY = "unraid-api-key-0123456789";

    @Test
    public void archivingAnUnreadNotificationArchivesItOnTheServer() throws Exception {
        // There is no @After here, so try-with-resources closes the server even when an assertion
        // fails.
        try (UnraidServer server = new UnraidServer(KEY)) {
            UnraidServer.Notification n = server.addNotification("Parity check finished");
            UnraidServer.Notification hot = server.addNotification("Disk 2 is hot");
            // openServerTab returns only once the card shows "2 Notifications", so both rows are
            // on screen for the click below.
            Activity dashboard = openServerTab(server);
            Screen.click(dashboard, "Parity check finished");
            Screen.waitFor(dashboard, "Archive");
            Screen.click(dashboard, "Archive");
            Screen.waitFor(dashboard, "Confirm?");
            Screen.click(dashboard, "Confirm?");
            // Two seeded minus the one archived leaves one, so the header reads the singular "1
            // Notification".
            Screen.waitFor(dashboard, "1 Notification");
            // Reads the server's own record, so this proves the archive request reached the server
            // and not just that the row vanished.
            assertEquals("ARCHIVE", n.type);
            assertFalse(Screen.texts(dashboard).contains("Parity check finished"));
            // the card's header opens the Unraid screen on its notifications dialog, whose "Archive all" archives the rest
            Screen.click(dashboard, "Unraid Notifications");
            // Robolectric records a started activity instead of running it, so UnraidView is built
            // by hand from the recorded intent.
            Intent unraid = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(UnraidView.class.getName(), unraid.getComponent().getClassName());
            Robolectric.buildActivity(UnraidView.class, unraid).setup();
            // The Anywhere helpers take no activity, because the notifications dialog is searched
            // outside the dashboard's views.
            Screen.waitForAnywhere("Archive all");
            Screen.clickAnywhere("Archive all");
            // This is a wait, not an assertion, since the Archive all request finishes some time
            // after the click.
            Screen.waitUntil(() -> "ARCHIVE".equals(hot.type));
        }
    }

    /** Starts the program with the Unraid server set up and a Notifications card on the dashboard's Server tab, and opens that tab. */
    private static Activity openServerTab(UnraidServer server) throws Exception {
        // With the choreographer paused, 16 ms frames advance only as the main looper's clock is
        // idled.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        prefs.edit().putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Dashboard")
                .putBoolean("unraid_server_enabled_preference", true)
                .putString("unraid_server_primary_connectionstring_preference", server.url())
                .putString("unraid_apikey_preference", KEY)
                .commit();
        // The first-load flag is also cleared in the nzb360prefs file, not only in the default
        // preferences.
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        // This caches an All Access subscription as held, so the paid Unraid card is not gated.
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);
        // the Server tab starts with an Unraid Notifications card (as the dashboard saves its tabs)
        List<DashboardTab> tabs = new ArrayList<>(DashboardCardInflatorKt.getDefaultDashboardTabs(true));
        // The default tabs are copied into ArrayLists so set and add can be used on them; the tab
        // at index 3 is the one named "Server", which is clicked at the end.
        DashboardTab tab = tabs.get(3);
        List<DashboardCard> cards = new ArrayList<>(tab.getCards());
        // Inserted at index 0, the card comes first on the tab.
        cards.add(0, new DashboardCard(null, CardType.UnraidNotifications, null, new DashboardCardData.UnraidNotifications()));
        // The copy keeps the tab's id, name, icon, accent colour and top-bar setting, swaps in the
        // new card list and passes false as the sixth argument.
        tabs.set(3, tab.copy(tab.getId(), tab.getName(), tab.getIcon(), cards, tab.getAccentColor(), false, tab.getHideTopBar()));
        // This is saved before the launcher starts, so the dashboard reads this list when it is
        // created.
        DashboardCardInflator.SaveDashboardTabToPreferences(prefs, tabs);

        Robolectric.buildActivity(StartupLauncher.class).setup();
        // Idling 1.5 s of the paused clock lets the launcher's start run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The launcher opens the legacy DashboardView, which then starts Dashboard2View; each
        // start is only recorded, so each activity is built from its intent in turn.
        Intent legacy = shadowOf(app).getNextStartedActivity();
        assertEquals(DashboardView.class.getName(), legacy.getComponent().getClassName());
        Robolectric.buildActivity(DashboardView.class, legacy).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Dashboard2View.class.getName(), next.getComponent().getClassName());
        Activity dashboard = Robolectric.buildActivity(Dashboard2View.class, next).setup().get();

        Screen.waitFor(dashboard, "Server");
        Screen.click(dashboard, "Server");
        // The count comes from the server's list: two seeded notifications give "2 Notifications".
        Screen.waitFor(dashboard, server.notifications.size() + " Notifications");
        return dashboard;
    }
}
