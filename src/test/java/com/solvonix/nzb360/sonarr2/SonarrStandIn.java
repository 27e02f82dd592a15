package com.solvonix.nzb360.sonarr2;

import static com.solvonix.nzb360.radarr2.Radarr2AddMovieTest.next;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.solvonix.nzb360.NZBDroneView;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.ServerManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;

import standins.arr.SonarrServer;

/** What the Sonarr2 tests share: the Sonarr stand-in, and Sonarr (new UI) started from StartupLauncher pointing at it. */
final class SonarrStandIn {
    static final String KEY = "0123456789abcdef0123456789abcdef";

    private SonarrStandIn() {}

    /** The stand-in with a root folder and a quality profile. */
    static SonarrServer start() throws IOException {
        SonarrServer server = new SonarrServer(KEY);
        server.addRootFolder("/tv");
        server.addQualityProfile("HD-1080p", "HDTV-1080p");
        return server;
    }

    /** Sonarr as the startup service, as the settings screens leave it; returns the new library StartupLauncher leads to. */
    static ActivityController<Sonarr2View> startSonarr(SonarrServer server) {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Sonarr")
                .putBoolean("nzbdrone_server_enabled_preference", true)
                .putString("nzbdrone_server_primary_connectionstring_preference", server.url())
                .putString("nzbdrone_apikey_preference", KEY)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        // as the settings screens do after a service is switched on: the drawer's service list is built anew
        ServerManager.refreshServicesForNavBar = true;
        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // the legacy screen hands over to the new UI (sonarr2_new_ui_preference defaults to on)
        Robolectric.buildActivity(NZBDroneView.class, next(NZBDroneView.class)).setup();
        return Robolectric.buildActivity(Sonarr2View.class, next(Sonarr2View.class)).setup();
    }
}
