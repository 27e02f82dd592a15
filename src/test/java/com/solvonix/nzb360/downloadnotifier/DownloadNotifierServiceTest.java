package com.solvonix.nzb360.downloadnotifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.sabnzbd.SABnzbdFragmentView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPowerManager;

import java.time.Duration;
import java.util.function.Supplier;

import standins.sabnzbd.SabnzbdServer;

/**
 * The download notifier job: on the SABnzbd screen (classic layout) a queued download's menu →
 * Notify starts DownloadNotifierService, which keeps an ongoing notification with the download's
 * name and progress, and once the download leaves the queue for the history posts "Download
 * Complete!" and leaves the foreground.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadNotifierServiceTest {
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private static final String NAME = "Debian.13.Netinst.amd64";
    private SabnzbdServer server;

    @Before
    public void startServer() throws Exception {
        server = new SabnzbdServer(KEY);
        server.lineKBps = 1; // slow enough to stay in the queue while the notifier polls
        server.addJob(NAME, "*", 0, 700, "");
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void notifyShowsTheDownloadsProgressUntilItCompletes() throws Exception {
        ServiceController<DownloadNotifierService> service = notifyFromTheQueue();
        Notification foreground = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals(NAME, foreground.extras.getString(Notification.EXTRA_TITLE));

        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification progress = waitForNotification(() -> {
            Notification n = shadowOf(nm).getNotification(1337);
            return n != null && String.valueOf(n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT)).contains("%  -  ETA") ? n : null;
        });
        assertEquals(NAME, progress.extras.getString(Notification.EXTRA_TITLE));
        assertTrue((progress.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(100, progress.extras.getInt(Notification.EXTRA_PROGRESS_MAX));

        // the download finishes on the server: the queue empties and the history has it
        server.lineKBps = 1e9;
        Notification done = waitForNotification(() -> shadowOf(nm).getNotification(1338));
        assertEquals("Download Complete!", done.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(NAME, String.valueOf(done.extras.getCharSequence(Notification.EXTRA_BIG_TEXT)));
        assertTrue("the ongoing notice is withdrawn", shadowOf(service.get()).isForegroundStopped());
    }

    @Test
    public void stopMonitoringEndsTheNoticeAndReleasesTheWakeLock() throws Exception {
        ServiceController<DownloadNotifierService> service = notifyFromTheQueue();
        PowerManager.WakeLock first = ShadowPowerManager.getLatestWakeLock();
        assertTrue(first.isHeld());
        // Notify again for the same download while the first request holds its lock
        service.startCommand(0, 2);

        // the notice's "Stop Monitoring" action sends its intent back to the service
        Notification foreground = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("Stop Monitoring", foreground.actions[0].title.toString());
        Intent stop = shadowOf(foreground.actions[0].actionIntent).getSavedIntent();
        service.withIntent(stop).startCommand(0, 3);
        assertTrue(shadowOf(service.get()).isForegroundStopped());
        assertFalse("the CPU is left awake", ShadowPowerManager.getLatestWakeLock().isHeld());
        assertFalse("the first request's lock is left held", first.isHeld());
    }

    /** Opens the classic SABnzbd screen from the app's start, picks Notify in the queued download's menu and runs the service the app starts. */
    private ServiceController<DownloadNotifierService> notifyFromTheQueue() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "SABnzbd")
                .putBoolean("server_enabled_preference", true)
                .putString("sabnzbd_server_primary_connectionstring_preference", server.url())
                .putString("sabapi_preference", KEY)
                .putBoolean("sabnzbd2_new_ui_preference", false)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        ServerManager.refreshServicesForNavBar = true;
        // the user has allowed notifications
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);

        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SABnzbdFragmentView.class.getName(), next.getComponent().getClassName());
        Activity sab = Robolectric.buildActivity(SABnzbdFragmentView.class, next).setup().get();
        Screen.waitFor(sab, NAME);

        // the row's menu button opens the item menu; Notify starts the service
        ListView queue = sab.findViewById(R.id.nzbview_NZBList);
        queue.getChildAt(0).findViewById(R.id.nzbview_menu_button).performClick();
        assertTrue(Screen.click(shadowOf(app).getLatestPopupWindow().getContentView(), "Notify"));
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("Notify started no service", started);
        assertEquals(DownloadNotifierService.class.getName(), started.getComponent().getClassName());

        // the system runs the service the app asked for
        return Robolectric.buildService(DownloadNotifierService.class, started).create().startCommand(0, 1);
    }

    /** Lets the notifier's 6 s polls run (main looper time) and its background fetches finish (real time). */
    private static Notification waitForNotification(Supplier<Notification> found) throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Notification n = found.get();
            if (n != null) return n;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            Thread.sleep(250);
        }
        throw new AssertionError("no such notification");
    }
}
