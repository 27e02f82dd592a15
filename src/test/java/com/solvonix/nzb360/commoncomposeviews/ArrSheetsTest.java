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

import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.RadarrView;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.radarr2.Radarr2View;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;

import java.time.Duration;

import standins.arr.RadarrServer;

/** The shared *arr sheets as Radarr's screens open them, against a Radarr stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ArrSheetsTest {
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private RadarrServer server;
    private int movieId;

    @Before
    public void startServer() throws Exception {
        server = new RadarrServer(KEY);
        server.addRootFolder("/movies");
        server.addQualityProfile("HD-1080p", "Bluray-1080p");
        movieId = server.addMovie("Arrival", 329865, 2016).get("id").getAsInt();
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** Radarr as the startup service, as the settings screens leave it; returns the screen StartupLauncher opens. */
    private Activity startRadarr(boolean newUi) {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Radarr")
                .putBoolean("radarr_server_enabled_preference", true)
                .putBoolean("radarr2_new_ui_preference", newUi)
                .putString("radarr_server_primary_connectionstring_preference", server.url())
                .putString("radarr_apikey_preference", KEY)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        ServerManager.refreshServicesForNavBar = true;

        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent legacy = next(RadarrView.class);
        Activity radarr = Robolectric.buildActivity(RadarrView.class, legacy).setup().get();
        if (!newUi) return radarr;
        return Robolectric.buildActivity(Radarr2View.class, next(Radarr2View.class)).setup().get();
    }

    private static Intent next(Class<?> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    /** The movie's detail screen, opened from its card in the new library. */
    private Activity openDetail() throws InterruptedException {
        Activity radarr = startRadarr(true);
        Screen.waitFor(radarr, "Arrival");
        Screen.click(radarr, "Arrival");
        Activity detail = Robolectric.buildActivity(Radarr2MovieDetailView.class, next(Radarr2MovieDetailView.class)).setup().get();
        Screen.waitFor(detail, "Interactive");
        return detail;
    }

    @Test
    public void interactiveSearchGrabsTheChosenReleaseOnceRadarrIsPaidFor() throws Exception {
        server.addRelease(movieId, "Arrival.2016.1080p.BluRay.x264-GRP", "NZBgeek", "Bluray-1080p", 8_000_000_000L, "usenet");
        Activity detail = openDetail();
        Screen.click(detail, "Interactive");
        Screen.waitFor(detail, "Arrival.2016.1080p.BluRay.x264-GRP");
        Screen.click(detail, "Arrival.2016.1080p.BluRay.x264-GRP");
        Screen.waitFor(detail, "Grab");

        // unpaid: the licence check sends the user to the upsell, and nothing is grabbed
        Screen.click(detail, "Grab");
        next(GoProView.class);
        assertTrue(server.queue.isEmpty());

        // as Play Billing reports an All Access subscription
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(detail, true);
        Screen.click(detail, "Grab");
        Screen.waitFor(detail, "\u2713");
        assertEquals(1, server.queue.size());
        JsonObject queued = server.queue.values().iterator().next();
        assertEquals("Arrival.2016.1080p.BluRay.x264-GRP", queued.get("title").getAsString());
        assertEquals(movieId, queued.get("movieId").getAsInt());
    }
}
