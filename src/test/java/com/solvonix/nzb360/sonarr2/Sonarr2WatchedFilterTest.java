package com.solvonix.nzb360.sonarr2;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.preference.PreferenceManager;
import android.view.View;

import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.testing.Screen;
import com.solvonix.nzb360.tracearr.TracearrWalkState;
import com.solvonix.nzb360.tracearr.TracearrWatchScope;
import com.solvonix.nzb360.tracearr.TracearrWatchedCache;
import com.solvonix.nzb360.tracearr.TracearrWatchedIds;
import com.solvonix.nzb360.tracearr.TracearrWatchedSet;
import com.solvonix.nzb360.tracearr.TracearrWatchedTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.Map;
import java.util.Set;

import standins.arr.SonarrServer;
import standins.tracearr.TracearrServer;

/**
 * The Sonarr library's watched filter (Tracearr paid by the test's own call): with the personal user's synced
 * watch history holding one series, the Filter menu's "Watched by me" keeps that series and drops the other.
 */
@RunWith(RobolectricTestRunner.class)
public class Sonarr2WatchedFilterTest {
    private static final String TRACEARR_KEY = "trr_pub_0123456789abcdef";

    @Test
    public void watchedByMeKeepsOnlyTheSeriesThePersonalUserWatched() throws Exception {
        try (SonarrServer server = SonarrStandIn.start(); TracearrServer tracearr = new TracearrServer(TRACEARR_KEY)) {
            server.addSeries("Severance", 371980, 2022);
            server.addSeries("Andor", 393189, 2022);
            String alice = tracearr.addUser("alice");
            Application app = RuntimeEnvironment.getApplication();
            // Tracearr as its settings screen saves it, alice the personal user
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putBoolean("tracearr_server_enabled_preference", true)
                    .putString("tracearr_server_primary_connectionstring_preference", tracearr.url())
                    .putString("tracearr_apikey_preference", TRACEARR_KEY)
                    .putString("tracearr_personal_user_id_preference", alice)
                    .commit();
            NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);
            // her watch history as the last sync left it: Severance (TVDB 371980) watched by her, nothing by others
            TracearrWatchedTracker.INSTANCE.invalidate();
            TracearrWatchedCache cache = TracearrWatchedCache.getInstance(app);
            cache.claimFor(alice);
            cache.writeIds(new TracearrWatchedIds(
                    new TracearrWatchedSet(Set.of(), Set.of(371980), Set.of(), Set.of(), Map.of(), Set.of(), Set.of()),
                    new TracearrWatchedSet(Set.of(), Set.of(), Set.of(), Set.of(), Map.of(), Set.of(), Set.of())));
            for (TracearrWatchScope scope : TracearrWatchScope.values()) {
                for (String mediaType : new String[]{"show", "episode"}) cache.writeWalkState(scope, mediaType, new TracearrWalkState(System.currentTimeMillis()));
            }

            ShadowChoreographer.setPaused(true);
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
            Activity sonarr = SonarrStandIn.startSonarr(server).get();
            Screen.waitFor(sonarr, "Andor");
            Screen.waitFor(sonarr, "Severance");

            // the Filter menu's "Watched by me": Andor, which she has not watched, leaves the library
            Screen.clickDescribed(sonarr, "Filter");
            Screen.waitForAnywhere("Watched by me");
            View menu = Screen.roots().get(Screen.roots().size() - 1);
            assertTrue(Screen.click(menu, "Watched by me"));
            Screen.waitUntil(() -> !Screen.texts(sonarr).contains("Andor"));
            assertTrue(Screen.texts(sonarr).toString(), Screen.texts(sonarr).contains("Severance"));
        }
    }
}
