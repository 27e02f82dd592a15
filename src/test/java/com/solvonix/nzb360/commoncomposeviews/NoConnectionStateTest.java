package com.solvonix.nzb360.commoncomposeviews;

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
import com.solvonix.nzb360.tracearr.TracearrView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The shared no-connection state as a screen shows it: Tracearr (the one compiled screen that shows
 * NoConnectionLayout) as startup service, pointed at a closed port on 127.0.0.1, shows "Could not
 * connect"; its Retry asks the server again.
 */
@RunWith(RobolectricTestRunner.class)
public class NoConnectionStateTest {

    @Test
    public void anUnreachableServerShowsNoConnectionAndRetryAsksAgain() throws Exception {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        int port;
        try (ServerSocket probe = new ServerSocket(0, 1, loopback)) {
            port = probe.getLocalPort();
        }
        Application app = RuntimeEnvironment.getApplication();
        // frames at 16 ms of the paused clock (the loading indicators animate without end)
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Tracearr")
                .putBoolean("tracearr_server_enabled_preference", true)
                .putString("tracearr_server_primary_connectionstring_preference", "http://127.0.0.1:" + port)
                .putString("tracearr_apikey_preference", "trr_pub_0123456789abcdef")
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        // Tracearr is a paid module (locked, it shows sample data): paid for by the test's own call, as Play Billing reports an All Access subscription
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);

        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TracearrView.class.getName(), next.getComponent().getClassName());
        Activity tracearr = Robolectric.buildActivity(TracearrView.class, next).setup().get();
        Screen.waitFor(tracearr, "Could not connect");
        assertTrue(Screen.texts(tracearr).toString(), Screen.texts(tracearr).contains("Retry"));

        // the server comes up on that port; Retry asks it again for the dashboard (today's stats only a refresh asks for)
        try (ServerSocket server = new ServerSocket(port, 50, loopback)) {
            List<String> requests = new CopyOnWriteArrayList<>();
            Thread listener = new Thread(() -> {
                while (true) {
                    try (Socket s = server.accept()) {
                        requests.add(new BufferedReader(new InputStreamReader(s.getInputStream())).readLine());
                    } catch (Exception e) {
                        return;
                    }
                }
            });
            listener.start();
            Screen.click(tracearr, "Retry");
            for (long end = System.currentTimeMillis() + 10_000; !requests.contains("GET /api/v1/public/stats/today HTTP/1.1") && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            assertTrue("Retry did not ask the server: " + requests, requests.contains("GET /api/v1/public/stats/today HTTP/1.1"));
        }
    }
}
