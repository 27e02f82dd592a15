package com.solvonix.nzb360.tracearr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.solvonix.nzb360.StartupLauncher;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import standins.tracearr.TracearrServer;

/** What the Tracearr tests share: Tracearr as the startup service, pointing at the stand-in with the key the settings hold. */
final class TracearrStart {
    static final String KEY = "trr_pub_0123456789abcdef";

    private TracearrStart() {}

    /** Tracearr's settings as its settings screen saves them (with [key]) and the startup-service choice; returns the screen StartupLauncher opens. */
    static Activity startTracearr(TracearrServer server, String key) {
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
                .putString("tracearr_server_primary_connectionstring_preference", server.url())
                .putString("tracearr_apikey_preference", key)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();

        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TracearrView.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(TracearrView.class, next).setup().get();
    }
}
