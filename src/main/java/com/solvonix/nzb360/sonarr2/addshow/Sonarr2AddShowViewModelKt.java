/*
 * Collects the add-show constants: preference key strings for the saved add-show selections, the
 * series-type and monitor option lists, and a factory for the Go Pro navigation event.
 */
package com.solvonix.nzb360.sonarr2.addshow;

import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.helpers.BaseViewModel;

import java.util.List;

import kotlin.Pair;

import unnamed.AnalyticsTracker;
import kotlin.collections.CollectionsKt;

public final class Sonarr2AddShowViewModelKt {
    public static final String PREF_MONITOR = "sonarrMonitorSelectionInt";
    public static final String PREF_MONITORED = "sonarrMonitoredSelectionBool";
    public static final String PREF_NOTIFICATIONS_ENABLED = "sonarrNotificationsEnabledSelectionBool";
    public static final String PREF_PATH = "sonarrPathSelectionInt";
    public static final String PREF_QUALITY = "sonarrQualitySelectionInt";
    public static final String PREF_SEARCH_ON_ADD = "sonarrSearchOnAddSelectionBool";
    public static final String PREF_SEASON_FOLDER = "sonarrSeasonFoldersBoolean";
    public static final String PREF_SERIES_TYPE = "sonarrSeriesTypeSelectionInt";
    /**
     * Each Pair holds a lowercase key first and a display label second. The lists are built once
     * in the static block, and the getters return those same instances.
     */
    private static final List<Pair<String, String>> SeriesTypeOptions;
    private static final List<Pair<String, String>> MonitorOptions;

    static {
        List<Pair<String, String>> pairS = CollectionsKt.listOf(new Pair[]{new Pair<>("standard", "Standard"), new Pair<>("daily", "Daily"), new Pair<>("anime", "Anime")});
        SeriesTypeOptions = pairS;
        MonitorOptions = CollectionsKt.listOf(new Pair[]{new Pair<>("all", "All Episodes"), new Pair<>("future", "Future Episodes"), new Pair<>("missing", "Missing Episodes"), new Pair<>("existing", "Existing Episodes"), new Pair<>("pilot", "Pilot Episode"), new Pair<>("firstSeason", "First Season"), new Pair<>("latestSeason", "Latest Season"), new Pair<>("none", "None")});
    }

    public static final List<Pair<String, String>> getMonitorOptions() {
        return MonitorOptions;
    }

    public static final List<Pair<String, String>> getSeriesTypeOptions() {
        return SeriesTypeOptions;
    }

    /**
     * Builds a new StartActivity event targeting GoProView on each call, with extras from
     * AnalyticsTracker.extrasOf that name the service as Sonarr.
     */
    static final BaseViewModel.ParentEvent.StartActivity goProEffect() {
        return new BaseViewModel.ParentEvent.StartActivity(GoProView.class, AnalyticsTracker.extrasOf("service", "Sonarr"));
    }
}
