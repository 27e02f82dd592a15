/*
 * Checks the media notifier end to end under Robolectric. seed() fills two test servers with one
 * import each (a Sonarr episode and a Radarr movie), points the app's preferences at them and
 * records both alerts as on. The test walks from StartupLauncher through the drawer's Settings hub
 * (openHub, next) to the notification center, whose switch must leave exactly one WorkManager job
 * under the notifier's unique name. It then meets the job's network constraint by hand and polls
 * the notification manager for both posts. Last, it reopens the center, reads each switch through
 * Compose semantics with toggleOf, and picks another interval to see the job rescheduled.
 */
package com.solvonix.nzb360.medianotifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.service.notification.StatusBarNotification;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.solvonix.nzb360.NZBDroneView;
import com.solvonix.nzb360.NotificationCenterView;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.settings.SettingsLauncherView;
import com.solvonix.nzb360.sonarr2.Sonarr2View;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.List;
import java.util.Map;

import standins.arr.RadarrServer;
import standins.arr.SonarrServer;

/**
 * The media notifier job: with Radarr and Sonarr alerts chosen in the notification center, its
 * "Enable notifications" switch schedules MediaNotifierWorker with WorkManager; the run reads the
 * servers' histories and posts a notification for each import (a movie, an episode of a tracked
 * series), and the notification center shows the switches as they were recorded; another check interval
 * chosen there reschedules the check.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaNotifierTest {
    /**
     * Given to both servers and saved as both services' API key preferences, so the app and the
     * servers hold the same value.
     */
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private SonarrServer sonarr;
    private RadarrServer radarr;
    private Application app;

    @Before
    public void seed() throws Exception {
        sonarr = new SonarrServer(KEY);
        // addSeries and addEpisode return the stored record as JSON; its "id" ties the episode to
        // the series and the history entry to the episode.
        int series = sonarr.addSeries("Severance", 371980, 2022).get("id").getAsInt();
        int episode = sonarr.addEpisode(series, 1, 1, "Good News About Hell", "2022-02-18T02:00:00Z").get("id").getAsInt();
        // The test later expects this downloadFolderImported entry as the "Episode downloaded"
        // notification; the Radarr one below becomes "Movie downloaded".
        sonarr.addHistory("downloadFolderImported", episode, "Severance.S01E01.1080p.WEB", "WEBDL-1080p");
        radarr = new RadarrServer(KEY);
        int movie = radarr.addMovie("Dune: Part Two", 693134, 2024).get("id").getAsInt();
        radarr.addHistory("downloadFolderImported", movie, "Dune.Part.Two.2024.1080p.BluRay", "Bluray-1080p");

        app = RuntimeEnvironment.getApplication();
        // isFirstLoad false and the what's-new flag off keep first-run screens away; default
        // service "-1" named Sonarr sends StartupLauncher on to NZBDroneView and Sonarr2View as
        // openHub expects, and both servers are enabled with their URL and key.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Sonarr")
                .putBoolean("nzbdrone_server_enabled_preference", true)
                .putString("nzbdrone_server_primary_connectionstring_preference", sonarr.url())
                .putString("nzbdrone_apikey_preference", KEY)
                .putBoolean("radarr_server_enabled_preference", true)
                .putString("radarr_server_primary_connectionstring_preference", radarr.url())
                .putString("radarr_apikey_preference", KEY)
                .commit();
        // the Radarr and Sonarr alerts as the notification center stores them (switched on while
        // those modules were unlocked; the licence check itself is GoProTest's)
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("MEDIA_NOTIFIER_RADARR_ENABLED", true)
                .putBoolean("MEDIA_NOTIFIER_SONARR_ENABLED", true)
                .commit();
        ServerManager.refreshServicesForNavBar = true;
        // From Android 13 an app must hold this runtime permission before its notifications are
        // posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // the system creates the app's start-up provider before the app runs; it initialises WorkManager
        Robolectric.setupContentProvider(InitializationProvider.class, "com.solvonix.nzb360.androidx-startup");
    }

    @After
    public void stop() {
        sonarr.close();
        radarr.close();
    }

    @Test
    public void enablingSchedulesTheCheckWhichNotifiesEachImport() throws Exception {
        Activity hub = openHub();
        Screen.waitFor(hub, "Notifications");
        Screen.click(hub, "Notifications");
        Activity center = next(NotificationCenterView.class);
        Screen.waitFor(center, "Enable notifications");
        Screen.click(center, "Enable notifications");

        // get() blocks on the returned future; exactly one entry under the unique name shows that
        // enabling enqueued a single job, not one per service.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(MediaNotifier.Companion.getWORKNAME_TAG()).get();
        assertEquals(1, work.size());
        // every 2 h, the interval's default
        assertEquals(7_200_000L, work.get(0).getPeriodicityInfo().getRepeatIntervalMillis());

        // the system reports the connected network to the callbacks WorkManager registers for its constraint
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every callback below is told of the active network with these two capabilities, internet
        // and validated.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Callbacks already told: each gets onAvailable and onCapabilitiesChanged once, while
        // callbacks registered in a later round are still caught in that round.
        Set<ConnectivityManager.NetworkCallback> told = new HashSet<>();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Title to text of each active notification; a second post with the same title overwrites
        // the first.
        Map<String, String> posted = new HashMap<>();
        // Polls for at most 20 s of real time (20_000_000_000 ns) until two distinct titles are
        // seen: each round idles the main looper for 100 ms of Robolectric time and sleeps 100 ms
        // of real time, so WorkManager's own threads can run the worker.
        for (long end = System.nanoTime() + 20_000_000_000L; posted.size() < 2 && System.nanoTime() < end; Thread.sleep(100)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Iterates over a copy, since a callback may register or unregister callbacks while it
            // is being told.
            for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) {
                if (!told.add(callback)) continue;
                callback.onAvailable(cm.getActiveNetwork());
                callback.onCapabilitiesChanged(cm.getActiveNetwork(), caps);
            }
            for (StatusBarNotification n : nm.getActiveNotifications()) {
                // String.valueOf turns a missing title or text into "null", so an absent extra
                // fails the assertions below instead of throwing here.
                posted.put(String.valueOf(n.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE)),
                        String.valueOf(n.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT)));
            }
        }
        assertEquals("Dune: Part Two", posted.get("Movie downloaded"));
        assertEquals("Severance – Good News About Hell", posted.get("Episode downloaded"));
        // the next check starts from this one
        assertTrue(ServerManager.GetGlobalSharedPreferences(app).getLong("MEDIA_NOTIFIER_LAST_CHECKED_RADARR", 0) > 0);

        // the center shows what was recorded: the notifier and both alerts on
        Activity again = Robolectric.buildActivity(NotificationCenterView.class).setup().get();
        Screen.waitFor(again, "Radarr");
        for (String row : List.of("Enable notifications", "Radarr", "Sonarr")) {
            assertEquals(row, ToggleableState.On, toggleOf(again, row));
        }
        // Lidarr was never enabled in seed(), so its switch stays off.
        assertEquals(ToggleableState.Off, toggleOf(again, "Lidarr"));

        // another check interval chosen there reschedules the check at that interval
        Screen.click(again, "Check interval");
        Screen.clickAnywhere("4 hr");
        work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(MediaNotifier.Companion.getWORKNAME_TAG()).get();
        assertEquals(1, work.size());
        // Still one job, now at 4 h = 4 × 3,600,000 = 14,400,000 ms, so the new interval replaced
        // the old job rather than adding a second one.
        assertEquals(14_400_000L, work.get(0).getPeriodicityInfo().getRepeatIntervalMillis());
        Screen.waitFor(again, "4 hr");
    }

    /** The on/off state of the switch in the row showing the label. */
    private static ToggleableState toggleOf(Activity activity, String label) {
        // Searches every Compose root under the decor view, so a label in any of the activity's
        // Compose hosts is found.
        for (ViewRootForTest root : Screen.composeRoots(activity.getWindow().getDecorView(), new ArrayList<>())) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
                List<AnnotatedString> t = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
                if (t == null || t.stream().noneMatch(s -> s.getText().equals(label))) continue;
                // Climbs from the label's node towards the root, checking each level and then that
                // level's direct children, so a switch beside the label in the same row is found
                // at the row's level; the nearest match wins.
                for (SemanticsNode n = node; n != null; n = n.getParent()) {
                    ToggleableState state = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getToggleableState(), () -> null);
                    if (state != null) return state;
                    for (SemanticsNode c : n.getChildren()) {
                        state = c.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getToggleableState(), () -> null);
                        if (state != null) return state;
                    }
                }
            }
        }
        // No node with this label had a switch on its path to the root or beside it.
        throw new AssertionError("no switch by \"" + label + "\"");
    }

    /** Starts the app and opens Settings from the drawer of the startup screen; returns the hub. */
    private Activity openHub() throws Exception {
        Robolectric.buildActivity(StartupLauncher.class).setup();
        // Advances the main looper 1.5 s, so anything StartupLauncher posted within that time runs
        // and starts NZBDroneView.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The launcher starts NZBDroneView, which in turn starts Sonarr2View; both are built in
        // that order.
        next(NZBDroneView.class);
        Activity start = next(Sonarr2View.class);
        Screen.waitFor(start, "Series");
        Screen.clickDescribed(start, "Menu");
        Screen.waitFor(start, "Settings");
        Screen.click(start, "Settings");
        return next(SettingsLauncherView.class);
    }

    /** Builds the activity the app started last (checking its class). */
    private Activity next(Class<? extends Activity> expected) throws Exception {
        // Runs pending main-thread work first, so the start being awaited is queued.
        shadowOf(Looper.getMainLooper()).idle();
        // Pops the oldest started intent; if none was started the result is null and the next line
        // throws.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(expected, intent).setup().get();
        // A further 500 ms of Robolectric time lets the new screen's first posted work run before
        // the caller looks at it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return a;
    }

}
