/*
 * Goes through the settings hub's add-service sheet, sets each service up against a local server,
 * and checks three things: the typed address lands in GlobalSettings, a bad credential fails the
 * connection test, and the right one passes. It then checks that set-up services leave the sheet
 * and show in the drawer. next builds every started activity, pauses the previous one, and appends
 * its controller, so the list follows launch order and close finds the hub by identity. The sheet
 * is a separate window, so the helpers search every root for its subtitle and invoke Compose
 * semantics actions directly.
 */
package com.solvonix.nzb360.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.lifecycle.ViewModelProvider;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.NZBDroneView;
import com.solvonix.nzb360.PreferencesBazarrView;
import com.solvonix.nzb360.PreferencesIndexersView;
import com.solvonix.nzb360.PreferencesLidarrView;
import com.solvonix.nzb360.PreferencesNZBGetView;
import com.solvonix.nzb360.PreferencesOverseerrView;
import com.solvonix.nzb360.PreferencesRadarrView;
import com.solvonix.nzb360.PreferencesReadarrView;
import com.solvonix.nzb360.PreferencesSickbeardView;
import com.solvonix.nzb360.PreferencesTautulliView;
import com.solvonix.nzb360.PreferencesTorrentView;
import com.solvonix.nzb360.PreferencesTracearrView;
import com.solvonix.nzb360.PreferencesUnraidView;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.nzbget.DebianNzbget;
import com.solvonix.nzb360.sonarr2.Sonarr2View;
import com.solvonix.nzb360.testing.Screen;
import com.solvonix.sabconnect.searchproviders.NewznabIndexer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import standins.arr.LidarrServer;
import standins.arr.RadarrServer;
import standins.arr.ReadarrServer;
import standins.arr.SonarrServer;
import standins.bazarr.BazarrServer;
import standins.overseerr.OverseerrServer;
import standins.sickbeard.SickbeardServer;
import standins.tautulli.TautulliServer;
import standins.tracearr.TracearrServer;
import standins.unraid.UnraidServer;
import standins.utorrent.UTorrentServer;

/**
 * Adding services: the hub's add-service sheet lists the services not set up yet; each service's
 * settings screen, opened from it: the address and key
 * typed there are saved where the service's client reads them, and its connection test reports
 * the service's server (stand-in or Debian's) not connected with a wrong key, connected with the
 * right one; the indexer settings (the hub's Search row) save where the search screen reads them;
 * the drawer then offers every service set up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp") // the drawer lists every service without scrolling
public class ServiceSettingsScreensTest {
    /**
     * Shared by every server, the seeded API key and the uTorrent password; any other string acts
     * as a wrong key.
     */
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * In launch order: index 0 is NZBDroneView, 1 is Sonarr2View (the startup screen), 2 is the
     * hub, and each settings screen opened after that follows.
     */
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    @Test
    public void servicesAddedFromTheSheetSaveTheirConnectionTestItAndShowInTheDrawer() throws Exception {
        // frames at 16 ms (the screens' spinners animate for as long as they show)
        ShadowChoreographer.setPaused(true);
        // With the choreographer paused, frames arrive only as looper time advances, one per 16 ms
        // of idleFor.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // Clears the cached AndroidViewModelFactory by reflection, so view models get this test's
        // Application rather than one kept from an earlier test.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        factory.setAccessible(true);
        factory.set(null, null);
        // Created outside the try so the finally block can stop it whether or not an assertion
        // fails.
        DebianNzbget nzbget = new DebianNzbget();
        // Each server expects KEY; the uTorrent server takes the user admin with KEY as password.
        // Try-with-resources closes all of them.
        try (SonarrServer sonarr = new SonarrServer(KEY); RadarrServer radarr = new RadarrServer(KEY); LidarrServer lidarr = new LidarrServer(KEY);
             ReadarrServer readarr = new ReadarrServer(KEY); BazarrServer bazarr = new BazarrServer(KEY);
             TautulliServer tautulli = new TautulliServer(KEY); OverseerrServer seerr = new OverseerrServer(KEY);
             UnraidServer unraid = new UnraidServer(KEY); TracearrServer tracearr = new TracearrServer(KEY);
             SickbeardServer sickbeard = new SickbeardServer(KEY); UTorrentServer utorrent = new UTorrentServer("admin", KEY)) {
            bazarr.addProfile(1, "English", "en");
            // Only Sonarr is enabled, which keeps it out of the sheet and makes it the startup
            // service.
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putBoolean("isFirstLoad", false)
                    .putBoolean("general_showwhatsnew_preference", false)
                    .putString("general_defaultservice_preference", "-1")
                    .putString("general_defaultservice_service_name_preference", "Sonarr")
                    .putBoolean("nzbdrone_server_enabled_preference", true)
                    .putString("nzbdrone_server_primary_connectionstring_preference", sonarr.url())
                    .putString("nzbdrone_apikey_preference", KEY)
                    .commit();
            app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
            ServerManager.refreshServicesForNavBar = true;
            // an indexer, as the indexer settings save it: the hub then lists Search
            Helpers.SaveIndexersToFile(new ArrayList<>(List.of(new NewznabIndexer("Stand-in", "http://127.0.0.1:9", KEY,
                    "", 0, false, false, false, false, false, ""))), app);

            Robolectric.buildActivity(StartupLauncher.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            // The startup service first opens NZBDroneView, which then starts Sonarr2View; both
            // must be built in that order.
            next(NZBDroneView.class);
            Activity start = next(Sonarr2View.class);
            Screen.waitFor(start, "Series");
            Screen.clickDescribed(start, "Menu");
            Screen.waitFor(start, "Settings");
            Screen.click(start, "Settings");
            Activity hub = next(SettingsLauncherView.class);

            // the sheet lists the services not set up yet: Radarr, not Sonarr (enabled)
            Screen.click(hub, "Add a service");
            List<String> offered = addServiceSheet();
            // The sheet offers services that are not enabled: Radarr and Lidarr are unset, while
            // Sonarr was enabled in the seed.
            assertTrue(offered.toString(), offered.contains("Radarr") && offered.contains("Lidarr") && !offered.contains("Sonarr"));
            // Closed here because add opens the sheet afresh for each service.
            closeAddServiceSheet();
            // Each keyed call adds one service, fails with a wrong key, then connects with KEY.
            // The refusal text differs per server: Bazarr and Sick Beard report the primary
            // address unreachable instead of a 401. The supplier reads the GlobalSettings field
            // only after the test, so it sees what the screen saved.
            keyed(hub, "Radarr", PreferencesRadarrView.class, radarr.url(), "Authentication failed (401)", () -> GlobalSettings.RADARR_PRIMARY_CONNECTION_STRING);
            keyed(hub, "Lidarr", PreferencesLidarrView.class, lidarr.url(), "Authentication failed (401)", () -> GlobalSettings.LIDARR_PRIMARY_CONNECTION_STRING);
            keyed(hub, "Chaptarr", PreferencesReadarrView.class, readarr.url(), "Authentication failed (401)", () -> GlobalSettings.READARR_PRIMARY_CONNECTION_STRING);
            keyed(hub, "Bazarr", PreferencesBazarrView.class, bazarr.url(), "Couldn't reach the primary address", () -> GlobalSettings.BAZARR_PRIMARY_CONNECTION_STRING);
            keyed(hub, "Tautulli", PreferencesTautulliView.class, tautulli.url(), "Authentication failed (401)", () -> GlobalSettings.TAUTULLI_PRIMARY_CONNECTION_STRING);
            keyed(hub, "Seerr", PreferencesOverseerrView.class, seerr.url(), "Authentication failed (401)", () -> GlobalSettings.OVERSEERR_PRIMARY_CONNECTION_STRING);
            keyed(hub, "Unraid", PreferencesUnraidView.class, unraid.url(), "Authentication failed (401)", () -> GlobalSettings.UNRAID_PRIMARY_CONNECTION_STRING);
            keyed(hub, "Tracearr", PreferencesTracearrView.class, tracearr.url(), "Authentication failed (401)", () -> GlobalSettings.TRACEARR_PRIMARY_CONNECTION_STRING);
            keyed(hub, "Sick Beard", PreferencesSickbeardView.class, sickbeard.url(), "Couldn't reach the primary address", () -> GlobalSettings.SICKBEARD_PRIMARY_CONNECTION_STRING);

            // NZBGet (Debian's nzbget) signs in with a user and password
            Activity settings = add(hub, "NZBget", PreferencesNZBGetView.class);
            // The address uses the port nzbget exposes; the user nzbget with password secret
            // connects.
            SettingsTest.enter(settings, "Primary Connection Address", "http://127.0.0.1:" + nzbget.port);
            SettingsTest.enter(settings, "Username", "nzbget");
            SettingsTest.enter(settings, "Password", "wrong");
            // A wrong password shows as unreachable rather than as an authentication error.
            test(settings, "Couldn't reach the primary address");
            SettingsTest.enter(settings, "Password", "secret");
            test(settings, "Connected to primary address");
            assertEquals("secret", GlobalSettings.NZBGET_PASSWORD);
            close(hub, settings);

            // Torrents: the client chosen first (uTorrent), then its WebUI user and password
            settings = add(hub, "Torrents", PreferencesTorrentView.class);
            // The client picker opens outside the settings window, so clickAnywhere searches every
            // root.
            Screen.click(settings, "Torrent Client");
            Screen.clickAnywhere("uTorrent");
            // The choice is saved right away as the lowercase value utorrent, before any address
            // is entered.
            assertEquals("utorrent", GlobalSettings.TORRENT_CLIENT);
            SettingsTest.enter(settings, "Primary Connection Address", utorrent.url());
            SettingsTest.enter(settings, "Username", "admin");
            SettingsTest.enter(settings, "Password", "wrong");
            test(settings, "Couldn't reach the primary address");
            SettingsTest.enter(settings, "Password", KEY);
            test(settings, "Connected to primary address");
            assertEquals(utorrent.url(), GlobalSettings.TORRENT_PRIMARY_CONNECTION_STRING);
            close(hub, settings);

            // every service above is now set up: the sheet offers none of them
            Screen.click(hub, "Add a service");
            offered = addServiceSheet();
            // All eleven services added above must be gone from the sheet.
            for (String s : new String[] {"Radarr", "Lidarr", "Chaptarr", "Bazarr", "Tautulli", "Seerr", "Unraid", "Tracearr", "Sick Beard", "NZBget", "Torrents"}) {
                assertTrue(s + " still offered: " + offered, !offered.contains(s));
            }
            // SABnzbd was never set up, so it is still offered.
            assertTrue(offered.toString(), offered.contains("SABnzbd"));
            closeAddServiceSheet();
            // No window still shows the subtitle, so the close action dismissed the sheet.
            assertTrue(Screen.roots().stream().noneMatch(r -> Screen.texts(r).contains(SHEET)));

            // the indexer settings, from the hub's Search row: the search screen reads the adult filter
            Screen.click(hub, "Search");
            Activity indexers = next(PreferencesIndexersView.class);
            // The hub's Search row opens the indexer settings, not a search screen.
            Screen.waitFor(indexers, "Hide \"Adult\" category");
            Screen.click(indexers, "Hide \"Adult\" category");
            // Clicking the checkbox row stores the preference; RefreshSettings reloads
            // GlobalSettings from storage, so GENERAL_HIDEXXX reflects the click.
            GlobalSettings.RefreshSettings(app);
            assertTrue(GlobalSettings.GENERAL_HIDEXXX);

            // back on the startup screen, the drawer offers the services set up
            indexers.finish();
            hub.finish();
            shadowOf(Looper.getMainLooper()).idle();
            // Controllers are driven by hand, so after the screens above finish, the Sonarr2View
            // at index 1 is resumed explicitly.
            controllers.get(1).resume();
            Screen.clickDescribed(start, "Menu");
            // The drawer counts as open once its Edit entry shows.
            Screen.waitFor(start, "Edit");
            // A single snapshot of every text in the startup window, drawer included.
            List<String> drawer = Screen.texts(start);
            for (String s : new String[] {"Radarr", "Lidarr", "Chaptarr", "Tautulli", "Seerr", "Unraid", "Tracearr", "Sick Beard", "NZBget", "Torrents"}) {
                assertTrue(s + " not in the drawer: " + drawer, drawer.contains(s));
            }
        } finally {
            // Stops the NZBGet process even when an assertion fails inside the try.
            nzbget.stop();
        }
    }

    /** The add-service sheet's subtitle. */
    private static final String SHEET = "Connect a download client, media manager, or web interface.";

    /** The texts of the add-service sheet, once it shows: its services not set up yet. */
    private static List<String> addServiceSheet() throws InterruptedException {
        // Waits until any window shows the subtitle, then returns every text of the first root
        // containing it, the subtitle included.
        Screen.waitForAnywhere(SHEET);
        for (View root : Screen.roots()) {
            List<String> t = Screen.texts(root);
            if (t.contains(SHEET)) return t;
        }
        throw new AssertionError("no add-service sheet");
    }

    /** Closes the add-service sheet with its close button. */
    private static void closeAddServiceSheet() {
        // Only the root showing the sheet's subtitle is searched, so a Close button on another
        // window is ignored.
        for (View root : Screen.roots()) {
            if (!Screen.texts(root).contains(SHEET)) continue;
            for (ViewRootForTest compose : Screen.composeRoots(root, new ArrayList<>())) {
                for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(compose.getSemanticsOwner(), true, true)) {
                    List<String> d = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
                    // Matches a node whose description list has an entry equal to Close, not one
                    // that merely contains the word.
                    if (d == null || !d.contains("Close")) continue;
                    // Climbs from the described node to the nearest node, itself or an ancestor,
                    // carrying a click action, since the icon itself may have none.
                    for (SemanticsNode n = node; n != null; n = n.getParent()) {
                        AccessibilityAction<?> action = n.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                        if (action == null || action.getAction() == null) continue;
                        ((kotlin.jvm.functions.Function0<?>) action.getAction()).invoke();
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                        return;
                    }
                }
            }
        }
        // Reached when no root shows the sheet or no Close node in it leads to a click action.
        throw new AssertionError("no add-service sheet to close");
    }

    /** A service whose screen takes an address and an API key. */
    private void keyed(Activity hub, String name, Class<? extends Activity> screen, String url, String refused, Supplier<String> saved) throws Exception {
        // A wrong key first, then KEY; both are typed over the same field through the input
        // dialog.
        Activity settings = add(hub, name, screen);
        SettingsTest.enter(settings, "Primary Connection Address", url);
        SettingsTest.enter(settings, "API Key", "not-the-key");
        test(settings, refused);
        SettingsTest.enter(settings, "API Key", KEY);
        test(settings, "Connected to primary address");
        // The saved address must equal the URL exactly, with no trailing slash added or removed.
        assertEquals(url, saved.get());
        close(hub, settings);
    }

    /** The hub's Add a service → the sheet's row of the service → its settings screen. */
    private Activity add(Activity hub, String name, Class<? extends Activity> screen) throws Exception {
        Screen.click(hub, "Add a service");
        // The sheet's rows live in their own window, so the wait and the click search every root.
        Screen.waitForAnywhere(name);
        Screen.clickAnywhere(name);
        Activity settings = next(screen);
        // Test Connection showing confirms the settings screen has rendered its rows.
        Screen.waitFor(settings, "Test Connection");
        return settings;
    }

    private static void test(Activity settings, String outcome) throws InterruptedException {
        // Clicks Test Connection and waits until the outcome text appears; how long it waits is up
        // to Screen.waitFor.
        Screen.click(settings, "Test Connection");
        Screen.waitFor(settings, outcome);
    }

    /** Back from the settings screen to the hub. */
    private void close(Activity hub, Activity settings) {
        // Finishing does not resume the activity below under Robolectric, so the hub's controller
        // is found by identity and resumed.
        settings.finish();
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<? extends Activity> c : controllers) if (c.get() == hub) c.resume();
        // 300 ms lets the hub recompose with the updated service list before the next click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private Activity next(Class<? extends Activity> expected) throws Exception {
        // Runs pending main-looper work so the activity the last click started is queued.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // A null intent (nothing started) throws on getComponent.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Pauses the most recently added controller before the new one is set up.
        if (!controllers.isEmpty()) controllers.get(controllers.size() - 1).pause();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(expected, intent);
        // Added before setup so its index matches launch order even if setup throws.
        controllers.add(c);
        Activity a = c.setup().get();
        // 500 ms of looper time before returning lets the new screen draw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return a;
    }
}
