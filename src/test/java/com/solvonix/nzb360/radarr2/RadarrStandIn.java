package com.solvonix.nzb360.radarr2;

import static com.solvonix.nzb360.radarr2.Radarr2AddMovieTest.next;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.solvonix.nzb360.RadarrView;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.ServerManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;

import standins.arr.RadarrServer;

/** What the Radarr2 tests share: the Radarr stand-in, and Radarr (new UI) started from StartupLauncher pointing at it. */
final class RadarrStandIn {
    static final String KEY = "0123456789abcdef0123456789abcdef";

    private RadarrStandIn() {}

    /** The stand-in with a root folder and a quality profile. */
    static RadarrServer start() throws IOException {
        RadarrServer server = new RadarrServer(KEY);
        server.addRootFolder("/movies");
        server.addQualityProfile("HD-1080p", "Bluray-1080p");
        return server;
    }

    /** Radarr as the startup service, as the settings screens leave it; returns the new library StartupLauncher leads to. */
    static ActivityController<Radarr2View> startRadarr(RadarrServer server) {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Radarr")
                .putBoolean("radarr_server_enabled_preference", true)
                .putString("radarr_server_primary_connectionstring_preference", server.url())
                .putString("radarr_apikey_preference", KEY)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        ServerManager.refreshServicesForNavBar = true;
        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // the old screen hands over to the new one
        Robolectric.buildActivity(RadarrView.class, next(RadarrView.class)).setup();
        return Robolectric.buildActivity(Radarr2View.class, next(Radarr2View.class)).setup();
    }
}
