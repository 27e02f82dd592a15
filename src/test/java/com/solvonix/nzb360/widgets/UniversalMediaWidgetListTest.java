package com.solvonix.nzb360.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.testing.Screen;
import com.solvonix.nzb360.widgets.universal_widget.UniversalMediaWidget;
import com.solvonix.nzb360.widgets.universal_widget.UniversalMediaWidgetConfigureActivity;
import com.solvonix.nzb360.widgets.universal_widget.UniversalMediaWidgetService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import standins.arr.RadarrServer;
import standins.arr.SonarrServer;

/**
 * The widget's list: once the widget is configured, the host binds its RemoteViewsService with
 * the widget's id, and the factory fills the rows from Sonarr's and Radarr's calendars (the stand-in servers).
 */
@RunWith(RobolectricTestRunner.class)
public class UniversalMediaWidgetListTest {
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private SonarrServer sonarr;
    private RadarrServer radarr;

    @Before
    public void seed() throws Exception {
        sonarr = new SonarrServer(KEY);
        int series = sonarr.addSeries("Severance", 371980, 2022).get("id").getAsInt();
        String airs = Instant.now().plus(1, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString();
        sonarr.addEpisode(series, 2, 3, "Who Is Alive?", airs);
        radarr = new RadarrServer(KEY);
        JsonObject movie = radarr.addMovie("Project Hail Mary", 687163, 2026);
        movie.addProperty("digitalRelease", Instant.now().plus(2, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString());
        movie.addProperty("certification", "R");
        movie.add("ratings", JsonParser.parseString("{\"imdb\":{\"votes\":1000,\"value\":7.1,\"type\":\"user\"}}"));
    }

    @After
    public void stop() {
        sonarr.close();
        radarr.close();
    }

    @Test
    public void configuredWidgetListsTheUpcomingEpisodeAndMovie() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RemoteViewsService.RemoteViewsFactory factory = configuredWidgetList(app);

        assertEquals(2, factory.getCount());
        List<String> row = Screen.texts(factory.getViewAt(0).apply(app, new FrameLayout(app)));
        assertTrue("row: " + row, row.contains("Severance"));
        assertTrue("row: " + row, row.contains("2x03  •  Who Is Alive?"));
        // the movie's row from Radarr's calendar: its digital release, certification and IMDb rating
        row = Screen.texts(factory.getViewAt(1).apply(app, new FrameLayout(app)));
        assertTrue("row: " + row, row.contains("Project Hail Mary") && row.contains("Digital Release") && row.contains("R  \u2022  7.1\u2605"));
    }

    /** A row scrolled back into view keeps its day header as the list's order gives it, not as the render order does. */
    @Test
    public void aRowScrolledBackIntoViewKeepsItsDayHeader() throws Exception {
        // a second episode the same day as the first, so rows 0 and 1 share one header and row 2 (the movie) is a day later
        int series = sonarr.addSeries("Slow Horses", 393133, 2022).get("id").getAsInt();
        sonarr.addEpisode(series, 4, 1, "Identity Theft", Instant.now().plus(1, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString());
        Application app = RuntimeEnvironment.getApplication();
        RemoteViewsService.RemoteViewsFactory factory = configuredWidgetList(app);
        assertEquals(3, factory.getCount());

        // the rows shown top to bottom, then the list scrolled back up to row 1
        assertEquals(View.VISIBLE, header(app, factory, 0));
        assertEquals(View.GONE, header(app, factory, 1));
        assertEquals(View.VISIBLE, header(app, factory, 2));
        assertEquals(View.GONE, header(app, factory, 1));
    }

    /** Configures a widget as the launcher does and returns its list's factory, filled on a binder thread. */
    private RemoteViewsService.RemoteViewsFactory configuredWidgetList(Application app) throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("nzbdrone_server_enabled_preference", true)
                .putString("nzbdrone_server_primary_connectionstring_preference", sonarr.url())
                .putString("nzbdrone_apikey_preference", KEY)
                .putBoolean("radarr_server_enabled_preference", true)
                .putString("radarr_server_primary_connectionstring_preference", radarr.url())
                .putString("radarr_apikey_preference", KEY)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();

        // the launcher places the widget and has it configured (defaults: Sonarr and Radarr included)
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int widgetId = shadowOf(manager).createWidget(UniversalMediaWidget.class, R.layout.universal_media_widget);
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        UniversalMediaWidgetConfigureActivity activity =
                Robolectric.buildActivity(UniversalMediaWidgetConfigureActivity.class, configure).setup().get();
        activity.findViewById(R.id.add_button).performClick();

        // the host binds the list's service (the intent the provider set as the remote adapter)
        // and asks its factory for the data on a binder thread
        Intent adapter = new Intent(app, UniversalMediaWidgetService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        UniversalMediaWidgetService service = Robolectric.buildService(UniversalMediaWidgetService.class, adapter).create().get();
        RemoteViewsService.RemoteViewsFactory factory = service.onGetViewFactory(adapter);
        factory.onCreate();
        Thread binder = new Thread(factory::onDataSetChanged);
        binder.start();
        binder.join(20_000);
        return factory;
    }

    private static int header(Application app, RemoteViewsService.RemoteViewsFactory factory, int position) {
        return factory.getViewAt(position).apply(app, new FrameLayout(app)).findViewById(R.id.sonarr_upcoming_widget_timegroup).getVisibility();
    }
}
