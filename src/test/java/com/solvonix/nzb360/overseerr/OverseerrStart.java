package com.solvonix.nzb360.overseerr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.NetworkSwitcher;
import com.solvonix.nzb360.overseerr.api.OverseerrAPI;
import com.solvonix.nzb360.overseerr.mainview.OverseerrView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import standins.overseerr.OverseerrServer;

/** What the Overseerr tests share: Seerr as the startup service pointing at the stand-in, started from StartupLauncher. */
final class OverseerrStart {
    static final String KEY = "seerr-api-key-0123456789";

    private OverseerrStart() {}

    /** Seerr as the Seerr settings screen and the startup-service choice save it; returns the screen StartupLauncher opens. */
    static ActivityController<OverseerrView> startSeerr(OverseerrServer server) {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Seerr")
                .putBoolean("overseerr_server_enabled_preference", true)
                .putString("overseerr_server_primary_connectionstring_preference", server.url())
                .putString("overseerr_apikey_preference", KEY)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();

        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(OverseerrView.class.getName(), next.getComponent().getClassName());
        // OverseerrAPI outlives a test: rebuild it on this test's server, as a server switch does
        GlobalSettings.RefreshSettings(app, true);
        NetworkSwitcher.SmartSetHostAddress(app, GlobalSettings.NAME_OVERSEERR);
        OverseerrAPI.INSTANCE.reloadApi();
        return Robolectric.buildActivity(OverseerrView.class, next).setup();
    }
}
