/*
 * Defines four fixed settings screens (Dashboard, General, Indexer and Wake-on-LAN) as immutable
 * SettingsSectionsConfig trees of titled LegacySection groups holding toggle, list, text, info and
 * action rows, each with its preference key and default. The trees are built once, when the class
 * initializes, and the four getters on the INSTANCE singleton hand out those same shared objects.
 * The private icon builders and the private callbacks exist only to feed these trees. Icon
 * builders share lazily filled static cache fields, and the action rows call into startActivity,
 * AnalyticsManager or the SettingsSectionsConfigKt cache helpers.
 */
package com.solvonix.nzb360.settings.common;

import android.content.Context;
import android.content.Intent;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.MyApp;
import com.solvonix.nzb360.PreferencesGestureNavigationView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.helpers.AnalyticsManager;
import com.solvonix.nzb360.settings.components.LegacySection;
import com.solvonix.nzb360.settings.components.LegacySetting;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

import androidx.compose.material.icons.outlined.LanKt;
import unnamed.ChangedFlags;
import unnamed.CollectionUtils;
import unnamed.ComposerHelpers;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.RouterKt;
import unnamed.EmptyPathData;
import androidx.compose.material.icons.outlined.MovieKt;
import androidx.compose.material.icons.outlined.PaletteKt;
import unnamed.ImageVectorBuilder;
import unnamed.ListReader;
import unnamed.PathBuilders;
import unnamed.PathCloseNode;
import unnamed.PathMoveNode;
import unnamed.PathRelativeArcNode;
import unnamed.PathRelativeMoveNode;
import unnamed.SolidColorPainter;
import androidx.compose.material.icons.outlined.LocalLibraryKt;
import kotlin.Unit;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import unnamed.PathBuilder;

/**
 * Settings screen definitions: section titles, preference keys, defaults and item order.
 */
public final class SettingsConfigs {

    /**
     * Singleton handle for callers; the constructor does nothing, so creating it ahead of the
     * config fields has no ordering effect.
     */
    public static final SettingsConfigs INSTANCE = new SettingsConfigs();

    /**
     * Six sections in display order. Only the first passes null as its third argument, while the
     * five Dashboard 1.0 sections pass SettingsSectionsConfigKt.whileDashboard2Off there. The
     * Seerr toggle carries the isOverseerrEnabled method reference rather than a boolean, so
     * GlobalSettings.OVERSEERR_ENABLED is read each time that reference is called. Building this
     * field calls tabIcon() and globeIcon(), so those two caches are filled during class
     * initialization. The trailing strings supply a preference key, GlobalSettings.NAME_DASHBOARD
     * and a removal label for the whole screen.
     */
    private static final SettingsSectionsConfig Dashboard = new SettingsSectionsConfig(
            "Dashboard Settings",
            CollectionUtils.listOf(
                    new LegacySection(
                            "Dashboard 2.0",
                            CollectionUtils.listOf(
                                    new LegacySetting.TogglePref("Enable the new Dashboard 2.0", "dashboard_enabledashboard2_preference", true, "Sets Dashboard 2 as your default Dashboard.", null, null, 48, null),
                                    new LegacySetting.TogglePref("Enhanced foldable support", "dashboard_foldablesupport_preference", true, "Enhanced layouts for foldables and tablets.", null, null, 48, null),
                                    new LegacySetting.TogglePref("Add content via Seerr", "dashboard_trakt_add_via_overseerr_preference", false, "Request movies and shows through Seerr instead of adding directly to Radarr/Sonarr.", null, SettingsConfigs::isOverseerrEnabled, 16, null)
                            ),
                            null,
                            4,
                            null
                    ),
                    new LegacySection(
                            "General",
                            CollectionUtils.listOf(
                                    new LegacySetting.InfoPref("Everything below is Dashboard 1.0. To configure Dashboard 2, edit its cards and tabs directly inside the dashboard.", null, null, 6, null),
                                    new LegacySetting.ListPref("Startup tab", "dashboard_startup_tab", R.array.dashboard_startup_tab_entries, R.array.dashboard_startup_tab_values, "movies", null, tabIcon(), null, null, 416, null),
                                    new LegacySetting.ListPref("Country", "country_code", R.array.country_code_entries, R.array.country_code_values, "US", null, globeIcon(), null, null, 416, null),
                                    new LegacySetting.TogglePref("Show setting buttons", "dashboard_showsettingbuttons_preference", true, "Show the Dashboard settings buttons on each page.", null, null, 48, null)
                            ),
                            SettingsSectionsConfigKt.whileDashboard2Off
                    ),
                    new LegacySection(
                            "Movies Dashboard",
                            CollectionUtils.listOf(
                                    new LegacySetting.TogglePref("Enable", "dashboard_movies_enabled_preference", true, null, null, null, 56, null),
                                    new LegacySetting.TogglePref("Show Quick Buttons", "dashboard_movies_quickbuttons_preference", true, "Buttons to launch Radarr and add a movie.", null, null, 48, null),
                                    new LegacySetting.TogglePref("Show Where to Watch card", "dashboard_movies_streaming_on_preference", true, null, null, null, 56, null),
                                    new LegacySetting.TogglePref("Show Recently Downloaded", "dashboard_movies_recentlist_preference", true, null, null, null, 56, null),
                                    new LegacySetting.TogglePref("Show Downloading Soon", "dashboard_movies_comingsoon_preference", true, null, null, null, 56, null),
                                    new LegacySetting.TogglePref("Show Recently Released", "dashboard_movies_recentlyreleased_preference", true, null, null, null, 56, null),
                                    new LegacySetting.TogglePref("Show Upcoming", "dashboard_movies_upcoming_preference", true, null, null, null, 56, null),
                                    new LegacySetting.TogglePref("Show Popular", "dashboard_movies_popular_preference", true, null, null, null, 56, null),
                                    new LegacySetting.TogglePref("Show Recommended", "dashboard_movies_recommended_preference", true, null, null, null, 56, null),
                                    new LegacySetting.TogglePref("Show Anticipated", "dashboard_movies_anticipated_preference", true, null, null, null, 56, null),
                                    new LegacySetting.TogglePref("Show Budget & Revenue", "dashboard_movies_budget_revenue_preference", true, null, null, null, 56, null)
                            ),
                            SettingsSectionsConfigKt.whileDashboard2Off
                    ),
                    new LegacySection(
                            "TV Shows Dashboard",
                            CollectionUtils.listOf(
                                    new LegacySetting.TogglePref("Enable", "dashboard_tvshows_enabled_preference", true, null, null, null, 56, null),
                                    new LegacySetting.TogglePref("Show Quick Buttons", "dashboard_tvshows_quickbuttons_preference", true, "Buttons to launch Sonarr and add a show.", null, null, 48, null),
                                    new LegacySetting.TogglePref("Show Streaming On services", "dashboard_tvshows_streaming_on_preference", true, null, null, null, 56, null),
                                    new LegacySetting.TogglePref("Show Recently Downloaded", "dashboard_tvshows_recentlydownloaded_preference", true, null, null, null, 56, null),
                                    new LegacySetting.TogglePref("Show Airing Next", "dashboard_tvshows_airingnext_preference", true, "Episodes airing in the next 7 days.", null, null, 48, null),
                                    new LegacySetting.TogglePref("Show Popular", "dashboard_tvshows_popular_preference", true, null, null, null, 56, null),
                                    new LegacySetting.TogglePref("Show Trending New", "dashboard_tvshows_trendingnewshows_preference", true, null, null, null, 56, null),
                                    new LegacySetting.TogglePref("Show Anticipated", "dashboard_tvshows_mostanticipated_preference", true, null, null, null, 56, null)
                            ),
                            SettingsSectionsConfigKt.whileDashboard2Off
                    ),
                    new LegacySection(
                            "Calendar Dashboard",
                            CollectionUtils.listOf(
                                    new LegacySetting.TogglePref("Enable", "dashboard_calendar_enabled_preference", true, null, null, null, 56, null),
                                    new LegacySetting.ListPref("Start day of week", "dashboard_calendar_firstdayofweek_preference", R.array.startdayofweek_entries, R.array.startdayofweek_values, "monday", null, null, null, null, 480, null),
                                    new LegacySetting.TogglePref("Show already-downloaded episodes", "dashboard_calendar_showdownloadedepisodes_preference", true, null, null, null, 56, null),
                                    new LegacySetting.TogglePref("Show already-downloaded movies", "dashboard_calendar_showdownloadedmovies_preference", true, null, null, null, 56, null),
                                    new LegacySetting.TogglePref("Show physical movie releases", "dashboard_calendar_showphysicalreleasemovies_preference", true, null, null, null, 56, null),
                                    new LegacySetting.TogglePref("Show unmonitored shows", "dashboard_calendar_showunmonitoredshows_preference", false, null, null, null, 56, null),
                                    new LegacySetting.TogglePref("Show unmonitored movies", "dashboard_calendar_showunmonitoredmovies_preference", false, null, null, null, 56, null),
                                    new LegacySetting.TogglePref("Show unmonitored albums", "dashboard_calendar_showunmonitoredalbums_preference", false, null, null, null, 56, null),
                                    new LegacySetting.TogglePref("Show unmonitored books", "dashboard_calendar_showunmonitoredbooks_preference", false, null, null, null, 56, null)
                            ),
                            SettingsSectionsConfigKt.whileDashboard2Off
                    ),
                    new LegacySection(
                            "Server Dashboard",
                            CollectionUtils.listOf(
                                    new LegacySetting.TogglePref("Enable", "dashboard_server_enabled_preference", true, null, null, null, 56, null),
                                    new LegacySetting.TogglePref("Show Potential Features", "dashboard_server_showfeaturebounties_preference", true, null, null, null, 56, null)
                            ),
                            SettingsSectionsConfigKt.whileDashboard2Off
                    )
            ),
            NColor.Companion.getNzb360GreenColor_0d7_KjU(),
            null,
            null,
            null,
            "dashboard_enabled_preference",
            GlobalSettings.NAME_DASHBOARD,
            "Remove Dashboard",
            56,
            null
    );

    /**
     * Action rows hold method references (openGestureNavigationSettings, clearImageCache,
     * clearLibraryCache) that take a Context. The analytics toggle instead passes
     * setDataCollectionEnabled in a slot typed on a boolean. Building this field calls
     * touchAppIcon() and hideImageIcon() during class initialization. The other icons come
     * straight from the outlined Material icon set.
     */
    private static final SettingsSectionsConfig General = new SettingsSectionsConfig(
            "General Settings",
            CollectionUtils.listOf(
                    new LegacySection(
                            "Navigation",
                            CollectionUtils.listOf(
                                    new LegacySetting.TogglePref("Volume rocker navigation", "general_volumenavigation_preference", true, "Press or hold the volume rocker to quickly switch between services.", null, null, 48, null),
                                    new LegacySetting.ActionPref("Gesture navigation settings", SettingsConfigs::openGestureNavigationSettings, "Disable the downloader pane, hide arrow hints, and more.", null, touchAppIcon(), true, false, null, 200, null)
                            ),
                            null,
                            4,
                            null
                    ),
                    new LegacySection(
                            "Interface",
                            CollectionUtils.listOf(
                                    new LegacySetting.TogglePref("Friendly service names", "general_friendlynames_preference", false, "Show \"Movies, TV Shows, Music\" instead of \"Radarr, Sonarr, Lidarr\".", null, null, 48, null),
                                    new LegacySetting.TogglePref("Show speeds as bits", "general_showdisplayspeedinbits_preference", false, "Display download speeds as bits instead of bytes (500 Mbps vs 62 MB/s).", null, null, 48, null),
                                    new LegacySetting.TogglePref("Auto-clear searches in *arr views", "general_auto_clear_arr_search_preference", true, "Clear the search field after opening a searched item in an *arr's main view.", null, null, 48, null),
                                    new LegacySetting.TogglePref("Show What's New on update", "general_showwhatsnew_preference", true, "Display a screen with all the changes when nzb360 updates to a new version.", null, null, 48, null)
                            ),
                            null,
                            4,
                            null
                    ),
                    new LegacySection(
                            "Third-Party App Integrations",
                            CollectionUtils.listOf(
                                    new LegacySetting.ListPref("Open IMDb links with", "general_imdblaunch_preference", R.array.imdb_handling, R.array.imdb_handling_values, "device_browser", null, MovieKt.getMovie(Icons.Outlined.INSTANCE), null, null, 416, null)
                            ),
                            null,
                            4,
                            null
                    ),
                    new LegacySection(
                            "General Actions",
                            CollectionUtils.listOf(
                                    new LegacySetting.TogglePref("Require authentication for settings", "general_authentication_required_preference", false, "Require Biometrics or PIN to view and manage nzb360 settings. Requires Android 9 or above.", null, null, 48, null),
                                    new LegacySetting.TogglePref("Crash logs and analytics", "general_app_analytics_preference", true, "Send anonymous crash logs and feature usage details to help improve the app.", SettingsConfigs::setDataCollectionEnabled, null, 32, null),
                                    new LegacySetting.ActionPref("Clear image cache", SettingsConfigs::clearImageCache, "Useful if Radarr, Sonarr, etc. show the wrong poster art in lists.", null, hideImageIcon(), false, false, null, 232, null),
                                    new LegacySetting.ActionPref("Clear Radarr/Sonarr library cache", SettingsConfigs::clearLibraryCache, "Useful if lists show content that isn't actually in your libraries.", null, LocalLibraryKt.getLocalLibrary(Icons.Outlined.INSTANCE), false, false, null, 232, null)
                            ),
                            null,
                            4,
                            null
                    )
            ),
            NColor.Companion.getNzb360GreenColor_0d7_KjU(),
            null,
            null,
            null,
            null,
            null,
            null,
            504,
            null
    );

    /**
     * Single section, and the accent colour is a literal packed long here rather than the NColor
     * green the other three screens use. Two of the toggle keys carry the general_ prefix even
     * though they sit on this indexer screen, so renaming them would orphan values already stored
     * under those keys.
     */
    private static final SettingsSectionsConfig IndexerPrefs = new SettingsSectionsConfig(
            "Indexer Settings",
            CollectionUtils.listOf(
                    new LegacySection(
                            "Newznab Indexers",
                            CollectionUtils.listOf(
                                    new LegacySetting.ListPref("Bottom Bar Color Theme", "newznab_theme_preference", R.array.service_themes, R.array.service_themes_values, "standard", null, PaletteKt.getPalette(Icons.Outlined.INSTANCE), null, null, 416, null),
                                    new LegacySetting.TogglePref("Save search history", "general_savesearchhistory_preference", true, "Keep past searches for quicker access.", null, null, 48, null),
                                    new LegacySetting.TogglePref("Hide \"Adult\" category", "general_hidexxx_preference", false, "Hides the Adult category across Newznab indexers (searches can still surface it).", null, null, 48, null),
                                    new LegacySetting.TogglePref("Use custom web view", "indexers_useinternalwebview_preference", false, "Use nzb360's built-in web view for item details instead of your browser (Prowlarr only). Keeps browsing private from your main account.", null, null, 48, null)
                            ),
                            null,
                            4,
                            null
                    )
            ),
            -51908278954754048L,
            null,
            null,
            null,
            null,
            null,
            null,
            504,
            null
    );

    /**
     * Both text rows default to the empty string and supply an example value as placeholder text
     * separately, so an unset field stays empty instead of silently holding the example address.
     * The fourth constructor argument gives the screen an explanatory paragraph that the other
     * screens leave null.
     */
    private static final SettingsSectionsConfig WakeOnLan = new SettingsSectionsConfig(
            "Wake-on-LAN",
            CollectionUtils.listOf(
                    new LegacySection(
                            "Wake-on-LAN Configuration",
                            CollectionUtils.listOf(
                                    new LegacySetting.TextPref("Broadcast address", "broadcast_address_preference", "", false, "Your local network's broadcast address — usually your IP with 255 as the last number (e.g. 192.168.1.255). For a custom port, append it: 192.168.1.255:20", "192.168.1.255", RouterKt.getRouter(Icons.Outlined.INSTANCE), null, 136, null),
                                    new LegacySetting.TextPref("MAC address", "mac_address_preference", "", false, "Your server's MAC address. Example: 01:23:45:67:89:AB", "01:23:45:67:89:AB", LanKt.getLan(Icons.Outlined.INSTANCE), null, 136, null)
                            ),
                            null,
                            4,
                            null
                    )
            ),
            NColor.Companion.getNzb360GreenColor_0d7_KjU(),
            null,
            null,
            "Fill in your server's details and nzb360 can send a Wake-on-LAN magic packet to power it on from the nav drawer.",
            null,
            null,
            null,
            472,
            null
    );

    /**
     * Private so INSTANCE stays the only instance; all real state is static.
     */
    private SettingsConfigs() {}

    // Builds the outlined Tab icon once and caches it for later use.
    private static ImageVector tabIcon() {
        // The static cache is read into a local first, so the null check and the return both use
        // one value.
        ImageVector icon = tabIconCache;
        // Only a null cache leads to a build; later calls skip straight to returning the stored
        // vector.
        if (icon == null) {
            // Uses a 24 by 24 viewport in a 24 by 24 size, so every coordinate below is in icon
            // units.
            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Tab", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            EmptyList emptyPath = EmptyPathData.EMPTY;
            SolidColorPainter fill = new SolidColorPainter(-72057594037927936L);
            // Outer outline traced from (21,3) leftwards to (3,3), curving down to (1,5), down 14
            // to (1,19), curving to (3,21), right 18 to (21,21), curving to (23,19), up to (23,5)
            // and curving back to (21,3). The result is a box spanning x 1 to 23 and y 3 to 21
            // with 2-unit rounded corners.
            PathBuilder path = PathBuilders.moveToLineTo(21.0F, 3.0F, 3.0F, 3.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.verticalLineToRelative(14.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(18.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.lineTo(23.0F, 5.0F);
            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            // Closes the outer outline and starts the inner subpath at (21,19), running left to
            // (3,19) before the helper continues upward.
            PathBuilders.closeMoveToLineTo(path, 21.0F, 19.0F, 3.0F, 19.0F);
            PathBuilders.lineToHorizontalVerticalRelative(path, 3.0F, 5.0F, 10.0F, 4.0F);
            path.horizontalLineToRelative(8.0F);
            path.verticalLineToRelative(10.0F);
            path.close();
            // Adds the combined path with a fill painter and no stroke painter, so the shape comes
            // only from fill.
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F);
            icon = builder.build();
            // Stores the built vector so the next row asking for this icon gets the same object.
            tabIconCache = icon;
        }
        return icon;
    }

    // Builds the Globe icon once and caches it for later use.
    private static ImageVector globeIcon() {
        // Same read-check-store pattern as tabIcon(), against its own cache field.
        ImageVector icon = globeIconCache;
        if (icon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Globe", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
            // Each of the three subpaths gets its own fill and stroke painter pair and is added
            // with stroke width 2, so the globe is drawn as lines.
            SolidColorPainter circleFill = new SolidColorPainter(0L);
            SolidColorPainter circleStroke = new SolidColorPainter(-72057594037927936L);
            ArrayList circleNodes = new ArrayList<>(32);
            // Moving to the centre (12,12) and then relatively by (-10,0) lands on (2,12). The two
            // radius-10 arcs of +20 and -20 then trace a full circle centred on (12,12).
            circleNodes.add(new PathMoveNode(12.0F, 12.0F));
            circleNodes.add(new PathRelativeMoveNode(-10.0F, 0.0F));
            circleNodes.add(new PathRelativeArcNode(10.0F, 10.0F, 0.0F, true, true, 20.0F, 0.0F));
            circleNodes.add(new PathRelativeArcNode(10.0F, 10.0F, 0.0F, true, true, -20.0F, 0.0F));
            ImageVectorBuilder.addPath(builder, circleNodes, 0, circleFill, circleStroke, 2.0F, 1, 1, 4.0F);
            SolidColorPainter lineFill = new SolidColorPainter(0L);
            SolidColorPainter lineStroke = new SolidColorPainter(-72057594037927936L);
            ArrayList lineNodes = new ArrayList<>(32);
            // The equator line runs from (2,12) to (22,12), matching the circle's left and right
            // edges.
            PathBuilders.addMoveToLineTo(2.0F, 12.0F, lineNodes, 22.0F, 12.0F);
            ImageVectorBuilder.addPath(builder, lineNodes, 0, lineFill, lineStroke, 2.0F, 1, 1, 4.0F);
            SolidColorPainter meridianFill = new SolidColorPainter(0L);
            SolidColorPainter meridianStroke = new SolidColorPainter(-72057594037927936L);
            ArrayList meridianNodes = new ArrayList<>(32);
            // Starting at the top (12,2), four radius-15.3 arcs visit (16,12), (12,22), (8,12) and
            // return to (12,2). This gives a narrow lens for the meridian, which the explicit
            // close node then seals.
            meridianNodes.add(new PathMoveNode(12.0F, 2.0F));
            meridianNodes.add(new PathRelativeArcNode(15.3F, 15.3F, 0.0F, false, true, 4.0F, 10.0F));
            meridianNodes.add(new PathRelativeArcNode(15.3F, 15.3F, 0.0F, false, true, -4.0F, 10.0F));
            meridianNodes.add(new PathRelativeArcNode(15.3F, 15.3F, 0.0F, false, true, -4.0F, -10.0F));
            meridianNodes.add(new PathRelativeArcNode(15.3F, 15.3F, 0.0F, false, true, 4.0F, -10.0F));
            meridianNodes.add(PathCloseNode.INSTANCE);
            ImageVectorBuilder.addPath(builder, meridianNodes, 0, meridianFill, meridianStroke, 2.0F, 1, 1, 4.0F);
            icon = builder.build();
            globeIconCache = icon;
        }
        return icon;
    }

    // Builds the outlined TouchApp icon once and caches it for later use.
    private static ImageVector touchAppIcon() {
        // Same read-check-store pattern as the other icon builders.
        ImageVector icon = touchAppIconCache;
        if (icon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.TouchApp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            EmptyList emptyPath = EmptyPathData.EMPTY;
            SolidColorPainter fill = new SolidColorPainter(-72057594037927936L);
            // Hand outline begins at (18.19,12.44) and steps to (14.95,10.82); the next curves
            // draw the raised finger and the ring around the fingertip.
            PathBuilder path = PathBuilders.moveToLineToRelative(18.19F, 12.44F, -3.24F, -1.62F);
            path.curveToRelative(1.29F, -1.0F, 2.12F, -2.56F, 2.12F, -4.32F);
            path.curveToRelative(0.0F, -3.03F, -2.47F, -5.5F, -5.5F, -5.5F);
            path.reflectiveCurveToRelative(-5.5F, 2.47F, -5.5F, 5.5F);
            path.curveToRelative(0.0F, 2.13F, 1.22F, 3.98F, 3.0F, 4.89F);
            path.verticalLineToRelative(3.26F);
            path.curveToRelative(-2.15F, -0.46F, -2.02F, -0.44F, -2.26F, -0.44F);
            path.curveToRelative(-0.53F, 0.0F, -1.03F, 0.21F, -1.41F, 0.59F);
            path.lineTo(4.0F, 16.22F);
            path.lineToRelative(5.09F, 5.09F);
            path.curveTo(9.52F, 21.75F, 10.12F, 22.0F, 10.74F, 22.0F);
            path.horizontalLineToRelative(6.3F);
            path.curveToRelative(0.98F, 0.0F, 1.81F, -0.7F, 1.97F, -1.67F);
            path.lineToRelative(0.8F, -4.71F);
            path.curveTo(20.03F, 14.32F, 19.38F, 13.04F, 18.19F, 12.44F);
            // Closes the outer hand and starts the inner cutout at (17.84,15.29), which runs down
            // to (17.04,20) and back along the palm.
            PathBuilders.closeMoveToLineTo(path, 17.84F, 15.29F, 17.04F, 20.0F);
            path.horizontalLineToRelative(-6.3F);
            path.curveToRelative(-0.09F, 0.0F, -0.17F, -0.04F, -0.24F, -0.1F);
            path.lineToRelative(-3.68F, -3.68F);
            path.lineToRelative(4.25F, 0.89F);
            path.verticalLineTo(6.5F);
            path.curveToRelative(0.0F, -0.28F, 0.22F, -0.5F, 0.5F, -0.5F);
            path.curveToRelative(0.28F, 0.0F, 0.5F, 0.22F, 0.5F, 0.5F);
            path.verticalLineToRelative(6.0F);
            path.horizontalLineToRelative(1.76F);
            path.lineToRelative(3.46F, 1.73F);
            path.curveTo(17.69F, 14.43F, 17.91F, 14.86F, 17.84F, 15.29F);
            path.close();
            // A separate subpath for the touch ripple around the fingertip: a 3.5-radius ring
            // centred near (11.57,6.5) whose inner edge follows the 2.5-radius finger top.
            path.moveTo(8.07F, 6.5F);
            path.curveToRelative(0.0F, -1.93F, 1.57F, -3.5F, 3.5F, -3.5F);
            path.reflectiveCurveToRelative(3.5F, 1.57F, 3.5F, 3.5F);
            path.curveToRelative(0.0F, 0.95F, -0.38F, 1.81F, -1.0F, 2.44F);
            path.verticalLineTo(6.5F);
            path.curveToRelative(0.0F, -1.38F, -1.12F, -2.5F, -2.5F, -2.5F);
            path.curveToRelative(-1.38F, 0.0F, -2.5F, 1.12F, -2.5F, 2.5F);
            path.verticalLineToRelative(2.44F);
            path.curveTo(8.45F, 8.31F, 8.07F, 7.45F, 8.07F, 6.5F);
            path.close();
            // All three subpaths share one node list and one fill painter, added with no stroke
            // painter.
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F);
            icon = builder.build();
            touchAppIconCache = icon;
        }
        return icon;
    }

    // Builds the outlined HideImage icon once and caches it for later use.
    /** The settings rows' icons, each built by the first row that shows it and reused after. */
    private static ImageVector tabIconCache;
    /**
     * These fields have no initializer, so values stored by the icon builders while Dashboard and
     * General are being built survive class initialization. Adding an explicit null initializer
     * would reset them after those configs are built, and the next call would build a second copy.
     */
    private static ImageVector globeIconCache;
    private static ImageVector touchAppIconCache;
    private static ImageVector hideImageIconCache;

    private static ImageVector hideImageIcon() {
        // Same read-check-store pattern, against hideImageIconCache.
        ImageVector icon = hideImageIconCache;
        if (icon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.HideImage", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            EmptyList emptyPath = EmptyPathData.EMPTY;
            SolidColorPainter frameFill = new SolidColorPainter(-72057594037927936L);
            // The picture is split into two paths, each added with its own fill painter.
            PathBuilder framePath = new PathBuilder((byte) 1);
            // First path: from (19,5) down to (19,16.17), diagonally to (21,18.17), up to (21,5),
            // curving to (19,3), left to (5.83,3), diagonally to (7.83,5) and right back to
            // (19,5). This forms the top-right part of the frame with notches where the slash
            // crosses it.
            framePath.moveTo(19.0F, 5.0F);
            framePath.verticalLineToRelative(11.17F);
            framePath.lineToRelative(2.0F, 2.0F);
            framePath.verticalLineTo(5.0F);
            framePath.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            framePath.horizontalLineTo(5.83F);
            framePath.lineToRelative(2.0F, 2.0F);
            framePath.horizontalLineTo(19.0F);
            framePath.close();
            ImageVectorBuilder.addPath(builder, framePath.nodes, 0, frameFill, null, 1.0F, 0, 2, 1.0F);
            SolidColorPainter slashFill = new SolidColorPainter(-72057594037927936L);
            // Second path starts the slash at (2.81,2.81) and steps to (1.39,4.22), then carries
            // on to (3,5.83) and around the lower-left of the frame.
            PathBuilder slashPath = PathBuilders.moveToLineTo(2.81F, 2.81F, 1.39F, 4.22F);
            slashPath.lineTo(3.0F, 5.83F);
            slashPath.verticalLineTo(19.0F);
            slashPath.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            slashPath.horizontalLineToRelative(13.17F);
            slashPath.lineToRelative(1.61F, 1.61F);
            PathBuilders.lineToRelativeLineToClose(slashPath, 1.41F, -1.41F, 2.81F, 2.81F);
            // A new subpath inside the frame, starting at (5,19), draws the mountain outline that
            // the slash cuts through.
            slashPath.moveTo(5.0F, 19.0F);
            slashPath.verticalLineTo(7.83F);
            slashPath.lineToRelative(7.07F, 7.07F);
            slashPath.lineTo(11.25F, 16.0F);
            slashPath.lineTo(9.0F, 13.0F);
            slashPath.lineToRelative(-3.0F, 4.0F);
            slashPath.horizontalLineToRelative(8.17F);
            slashPath.lineToRelative(2.0F, 2.0F);
            slashPath.horizontalLineTo(5.0F);
            slashPath.close();
            ImageVectorBuilder.addPath(builder, slashPath.nodes, 0, slashFill, null, 1.0F, 0, 2, 1.0F);
            icon = builder.build();
            // Stores the vector so the Clear image cache row reuses it.
            hideImageIconCache = icon;
        }
        return icon;
    }

    /**
     * Reads the static flag at call time rather than copying it when the config is built, so a
     * later change to GlobalSettings.OVERSEERR_ENABLED is seen the next time this is called.
     */
    private static final boolean isOverseerrEnabled() {
        return GlobalSettings.OVERSEERR_ENABLED;
    }

    /**
     * Starts PreferencesGestureNavigationView with an explicit Intent on the Context the action
     * row passes in. Returning Unit.INSTANCE lets the method reference fit a Kotlin function type.
     */
    private static final Unit openGestureNavigationSettings(Context context) {
        context.startActivity(new Intent(context, PreferencesGestureNavigationView.class));
        return Unit.INSTANCE;
    }

    /**
     * The callback only receives the new boolean, so the application Context is fetched from MyApp
     * instead of from the caller.
     */
    private static final Unit setDataCollectionEnabled(boolean enabled) {
        AnalyticsManager.Companion.applyDataCollectionEnabled(MyApp.getAppContext(), enabled);
        return Unit.INSTANCE;
    }

    /**
     * Thin adapter giving the SettingsSectionsConfigKt helper the Context-to-Unit shape the action
     * row expects.
     */
    private static final Unit clearImageCache(Context context) {
        SettingsSectionsConfigKt.clearImageCache(context);
        return Unit.INSTANCE;
    }

    /**
     * Same adapter shape as clearImageCache, forwarding to the library cache helper.
     */
    private static final Unit clearLibraryCache(Context context) {
        SettingsSectionsConfigKt.clearLibraryCache(context);
        return Unit.INSTANCE;
    }

    /**
     * Returns the shared instance built at class initialization, so every caller sees the same
     * object.
     */
    public final SettingsSectionsConfig getDashboard() {
        return Dashboard;
    }

    /**
     * Same shared-instance rule as getDashboard().
     */
    public final SettingsSectionsConfig getGeneral() {
        return General;
    }

    /**
     * Same shared-instance rule as getDashboard().
     */
    public final SettingsSectionsConfig getIndexerPrefs() {
        return IndexerPrefs;
    }

    /**
     * Same shared-instance rule as getDashboard().
     */
    public final SettingsSectionsConfig getWakeOnLan() {
        return WakeOnLan;
    }
}
