package com.solvonix.nzb360.radarr;

import static com.solvonix.nzb360.radarr2.Radarr2AddMovieTest.next;
import static com.solvonix.nzb360.testing.Screen.clickAnywhere;
import static com.solvonix.nzb360.testing.Screen.waitForAnywhere;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ListView;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionMenu;
import com.google.gson.JsonObject;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.RadarrView;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.radarrviews.RadarrAddShowView;
import com.solvonix.nzb360.radarrviews.RadarrDiscoverNewMovies;
import com.solvonix.nzb360.radarrviews.RadarrInteractiveManualImportView;
import com.solvonix.nzb360.radarrviews.RadarrManualImportView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import standins.arr.RadarrServer;

/** Radarr's classic screens (new UI off): discover new movies from the add screen, and the manual import from the library's menu. */
@RunWith(RobolectricTestRunner.class)
public class RadarrClassicDiscoverImportTest {
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private RadarrServer server;

    @After
    public void stopServer() {
        if (server != null) server.close();
    }

    @Test
    public void discoverListsTheRecommendedMoviesAndAddsOne() throws Exception {
        ShadowChoreographer.setPaused(true); // the add sheet is a bottom sheet: frames come with the clock
        server = new RadarrServer(KEY);
        server.addRootFolder("/movies");
        server.addQualityProfile("HD-1080p", "Bluray-1080p");
        server.addMovie("Arrival", 329865, 2016);
        server.addRecommendation(329865, "Interstellar", 157336, 2014);
        Activity radarr = startRadarr();

        // the centre "+" button opens the add screen, whose "Discover Movies" link opens the discover screen
        ((SpaceNavigationView) radarr.findViewById(R.id.space)).getChildAt(1).performClick();
        Activity add = Robolectric.buildActivity(RadarrAddShowView.class, next(RadarrAddShowView.class)).setup().get();
        TextView link = add.findViewById(R.id.nzbdrone_addshow_discovernewmovies_text);
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        Activity discover = Robolectric.buildActivity(RadarrDiscoverNewMovies.class, next(RadarrDiscoverNewMovies.class)).setup().get();
        Screen.waitFor(discover, "Interstellar");
        assertFalse("a library movie is no recommendation", Screen.texts(discover).contains("Arrival"));

        // a tap on the row offers Add Movie, which opens the add sheet
        ListView list = discover.findViewById(R.id.nzbdrone_main_pager_showsstandard_list);
        list.performItemClick(list.getChildAt(0), 0, 0);
        waitForAnywhere("Add Movie");
        clickAnywhere("Add Movie");
        waitForAnywhere("HD-1080p");
        // unpaid: adding opens Go Pro, and nothing reaches the server
        clickAnywhere("Add");
        next(GoProView.class);
        assertEquals(1, server.movies.size());
        // as Play Billing reports an All Access subscription
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(RuntimeEnvironment.getApplication(), true);
        clickAnywhere("Add");
        waitForAnywhere("View"); // the sheet's success view: its buttons turn to Close / View
        JsonObject added = server.movies.values().stream().filter(m -> m.get("tmdbId").getAsInt() == 157336).findFirst().orElseThrow();
        assertEquals("/movies", added.get("rootFolderPath").getAsString());
    }

    /** Radarr's classic screen as the startup service, as the settings screens leave it. */
    private Activity startRadarr() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Radarr")
                .putBoolean("radarr_server_enabled_preference", true)
                .putBoolean("radarr2_new_ui_preference", false)
                .putString("radarr_server_primary_connectionstring_preference", server.url())
                .putString("radarr_apikey_preference", KEY)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        ServerManager.refreshServicesForNavBar = true;
        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Activity radarr = Robolectric.buildActivity(RadarrView.class, next(RadarrView.class)).setup().get();
        Screen.waitFor(radarr, "Arrival");
        return radarr;
    }
}
