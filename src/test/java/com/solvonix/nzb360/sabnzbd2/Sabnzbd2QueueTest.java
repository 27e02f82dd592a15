package com.solvonix.nzb360.sabnzbd2;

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
import com.solvonix.nzb360.sabnzbd.SABnzbdFragmentView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

import standins.sabnzbd.SabnzbdServer;

/**
 * SABnzbd's new screen (the default UI) from the start: the server's queued job, the pause button
 * pauses the queue, the selected job's Delete takes it off the server, the History tab shows the
 * server's finished job.
 */
@RunWith(RobolectricTestRunner.class)
public class Sabnzbd2QueueTest {
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private SabnzbdServer server;

    @Before
    public void startServer() throws Exception {
        server = new SabnzbdServer(KEY);
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void queueJobPausedDeletedThenHistory() throws Exception {
        ShadowChoreographer.setPaused(true); // the delete confirmation is a bottom sheet: frames come with the clock
        server.lineKBps = 1; // the job stays half done while the test runs
        SabnzbdServer.Job job = server.addJob("Ubuntu.24.04.Desktop", "*", 0, 5800, "");
        job.mbleft = 2900;
        SabnzbdServer.Job done = server.addJob("Debian.12.Netinst", "tv", 0, 600, "");
        server.queue.remove(done);
        done.mbleft = 0;
        done.status = "Completed";
        done.completed = System.currentTimeMillis() / 1000;
        server.history.add(done);
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "SABnzbd")
                .putBoolean("server_enabled_preference", true)
                .putString("sabnzbd_server_primary_connectionstring_preference", server.url())
                .putString("sabapi_preference", KEY)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();

        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SABnzbdFragmentView.class.getName(), next.getComponent().getClassName());
        Activity sab = Robolectric.buildActivity(SABnzbdFragmentView.class, next).setup().get();

        // the queued job with its progress, on one screen
        Screen.waitFor(sab, "Ubuntu.24.04.Desktop");
        assertTrue(Screen.texts(sab).toString(), Screen.texts(sab).contains("2.8 / 5.7 GB"));
        assertEquals(Screen.texts(sab).toString(), 1, Collections.frequency(Screen.texts(sab), "Ubuntu.24.04.Desktop"));

        // the pause button pauses the queue on the server; the card then reads Paused
        Screen.clickDescribed(sab, "Pause");
        Screen.waitFor(sab, "Paused");
        assertTrue("queue not paused on the server", server.paused);

        // a long press selects the job; the selection bar's Delete, confirmed, takes it off the server
        Screen.longClick(sab, "Ubuntu.24.04.Desktop");
        Screen.waitFor(sab, "1 selected");
        Screen.click(sab, "Delete");
        Screen.waitForAnywhere("Delete 1 selected?");
        Screen.clickAnywhere("Delete");
        Screen.waitFor(sab, "The queue is empty");
        assertTrue("job still queued on the server", server.queue.isEmpty());
        assertEquals(1, server.history.size());

        // the History tab shows the server's finished job
        Screen.click(sab, "History");
        Screen.waitFor(sab, "Debian.12.Netinst");
    }
}
