/*
 * Drives the app from StartupLauncher to the torrent list against a local uTorrent server object
 * that holds two torrents, then opens the Debian torrent's detail sheet and picks a label from the
 * label sheet. startServer gives each test a fresh server and stopServer closes it. The
 * preferences written in the test decide which activity the launcher starts. The final loop polls
 * the server's torrent map, because the label reaches the server over the network rather than
 * during the click.
 */
package com.solvonix.nzb360.torrents2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.testing.Screen;
import com.solvonix.nzb360.torrents.TorrentFragmentView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import standins.utorrent.UTorrentServer;

/**
 * The torrent label job: a torrent's detail sheet, Label, and one of the client's labels picked
 * from the list puts that label on the torrent in the client (uTorrent stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class Torrents2LabelTest {
    /**
     * Hash of the torrent whose label the test changes and later reads back from server.torrents.
     */
    private static final String DEBIAN = "0123456789ABCDEF0123456789ABCDEF01234567";
    private UTorrentServer server;

    @Before
    public void startServer() throws Exception {
        server = new UTorrentServer("admin", "secret");
        // Only this torrent is given Linux here and the Debian one is given no label, so a match
        // at the end can only come from the app.
        server.addTorrent("89ABCDEF0123456789ABCDEF0123456789ABCDEF", "ubuntu-24.04-desktop-amd64.iso").label = "Linux";
        server.addTorrent(DEBIAN, "debian-13.0.0-amd64-netinst.iso");
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void aLabelPickedInTheDetailSheetIsSetOnTheTorrentInTheClient() throws Exception {
        ShadowChoreographer.setPaused(true); // the detail and label sheets are bottom sheets: frames come with the clock
        Application app = RuntimeEnvironment.getApplication();
        // Points the uTorrent client at server.url() with the same admin/secret pair the server
        // was built with; commit() writes synchronously, so the values are stored before the
        // launcher is built.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Torrents")
                .putBoolean("torrent_server_enabled_preference", true)
                .putString("torrent_client_preference", "utorrent")
                .putString("torrent_server_primary_connectionstring_preference", server.url())
                .putString("torrent_username", "admin")
                .putString("torrent_password", "secret")
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();

        // Robolectric records the launcher's started activity instead of opening it. After 1.5 s
        // of main-looper time, that intent is fetched and TorrentFragmentView is built from it by
        // hand.
        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TorrentFragmentView.class.getName(), next.getComponent().getClassName());
        Activity torrents = Robolectric.buildActivity(TorrentFragmentView.class, next).setup().get();
        Screen.waitFor(torrents, "debian-13.0.0-amd64-netinst.iso");

        Screen.click(torrents, "debian-13.0.0-amd64-netinst.iso");
        // Recheck appearing marks the detail sheet as open. New label… then marks the label sheet,
        // whose list has to offer Linux.
        Screen.waitForAnywhere("Recheck");
        Screen.clickAnywhere("Label");
        Screen.waitForAnywhere("New label\u2026");
        Screen.clickAnywhere("Linux");

        // Waits up to 20 s of real time. Each turn advances the main looper 100 ms and sleeps 20
        // ms so the request and the server can run; the assert after the loop reports the last
        // label read.
        long end = System.nanoTime() + 20_000_000_000L;
        while (!"Linux".equals(server.torrents.get(DEBIAN).label) && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("Linux", server.torrents.get(DEBIAN).label);
    }
}
