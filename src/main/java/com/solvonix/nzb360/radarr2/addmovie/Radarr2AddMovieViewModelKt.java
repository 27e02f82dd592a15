/*
 * Shared constants and helpers for the add-movie view model: preference keys for the add-movie
 * selections, the minimum-availability choices, and a factory for the event that opens GoProView
 * for Radarr.
 */
package com.solvonix.nzb360.radarr2.addmovie;

import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.helpers.BaseViewModel;

import java.util.List;

import kotlin.Pair;

import unnamed.AnalyticsTracker;
import unnamed.CollectionUtils;

public final class Radarr2AddMovieViewModelKt {
    public static final String PREF_MIN_AVAIL = "radarrMinAvailabilitySelectionInt";
    public static final String PREF_MONITORED = "radarrMonitoredSelectionBool";
    public static final String PREF_PATH = "radarrPathSelectionInt";
    public static final String PREF_QUALITY = "radarrQualitySelectionInt";
    public static final String PREF_SEARCH_ON_ADD = "radarrSearchOnAddSelectionBool";
    /**
     * Each pair holds an identifier and its display label, in the order announced, in cinemas,
     * released, preDB; the list is built once and the getter returns it as is.
     */
    private static final List<Pair<String, String>> MinAvailabilityOptions = CollectionUtils.listOf(new Pair[]{new Pair<>("announced", "Announced"), new Pair<>("inCinemas", "In Cinemas"), new Pair<>("released", "Released"), new Pair<>("preDB", "PreDB")});

    public static final List<Pair<String, String>> getMinAvailabilityOptions() {
        return MinAvailabilityOptions;
    }

    /**
     * Package-private factory for a StartActivity event targeting GoProView, with a single
     * "service" extra set to "Radarr".
     */
    static final BaseViewModel.ParentEvent.StartActivity goProEffect() {
        return new BaseViewModel.ParentEvent.StartActivity(GoProView.class, AnalyticsTracker.extrasOf("service", "Radarr"));
    }
}
