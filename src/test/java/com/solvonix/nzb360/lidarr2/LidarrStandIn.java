package com.solvonix.nzb360.lidarr2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.solvonix.nzb360.LidarrView;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.ServerManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import standins.arr.LidarrServer;

/** What the Lidarr2 tests share: the Lidarr stand-in, and Lidarr (new UI) started from StartupLauncher pointing at it. */
final class LidarrStandIn {
    static final String KEY = "0123456789abcdef0123456789abcdef";

    private LidarrStandIn() {}

    /** The stand-in with a root folder, a quality profile and a metadata profile; frames come with the clock. */
    static LidarrServer start() throws Exception {
        ShadowChoreographer.setPaused(true);
        LidarrServer server = new LidarrServer(KEY);
        server.addRootFolder("/music");
        server.addQualityProfile("Lossless", "FLAC");
        server.addMetadataProfile("Standard");
        return server;
    }

    /** Lidarr as the startup service, as the settings screens leave it; returns the new library StartupLauncher leads to. */
    static ActivityController<Lidarr2View> startLidarr(LidarrServer server) {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Lidarr")
                .putBoolean("lidarr_server_enabled_preference", true)
                .putBoolean("lidarr2_new_ui_preference", true)
                .putString("lidarr_server_primary_connectionstring_preference", server.url())
                .putString("lidarr_apikey_preference", KEY)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        ServerManager.refreshServicesForNavBar = true;
        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent legacy = shadowOf(app).getNextStartedActivity();
        assertEquals(LidarrView.class.getName(), legacy.getComponent().getClassName());
        // the old screen hands over to the new one in onCreate and finishes there (Android then runs none of its later steps)
        Robolectric.buildActivity(LidarrView.class, legacy).create();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Lidarr2View.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(Lidarr2View.class, next).setup();
    }
}
