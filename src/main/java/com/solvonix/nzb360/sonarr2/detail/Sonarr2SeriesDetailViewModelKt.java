/*
 * Holds the fixed option lists for the series-detail screen, each made of pairs whose first
 * element is a key and whose second is a display label. It also builds the Pro upsell event and
 * checks whether an air time has passed. Both lists are created once when the class loads, and the
 * getters return those same instances.
 */
package com.solvonix.nzb360.sonarr2.detail;

import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.helpers.BaseViewModel;

import java.time.Instant;
import java.util.List;

import kotlin.Pair;
import kotlin.Result;

import unnamed.AnalyticsTracker;
import unnamed.CollectionUtils;
import unnamed.ComposerHelpers;

/**
 * Top-level data and helpers for the series-detail view model: the season-pass and series-type options
 * and the Pro upsell effect.
 */
public final class Sonarr2SeriesDetailViewModelKt {
    /** Sonarr season-pass monitor options. */
    public static final List<Pair<String, String>> getSeasonPassOptions() {
        return SeasonPassOptions;
    }

    public static final List<Pair<String, String>> getSeriesTypeOptions() {
        return SeriesTypeOptions;
    }

    /**
     * Nine key and label pairs in a fixed order; because the list is built once, positions in it
     * stay stable between calls.
     */
    private static final List<Pair<String, String>> SeasonPassOptions = CollectionUtils.listOf(new Pair[]{
            new Pair("all", "All Episodes"),
            new Pair("future", "Future Episodes"),
            new Pair("missing", "Missing Episodes"),
            new Pair("existing", "Existing Episodes"),
            new Pair("recent", "Recent Episodes"),
            new Pair("pilot", "Pilot Episode"),
            new Pair("firstSeason", "First Season"),
            new Pair("lastSeason", "Latest Season"),
            new Pair("none", "None")});

    /** Sonarr series types. */
    private static final List<Pair<String, String>> SeriesTypeOptions = CollectionUtils.listOf(new Pair[]{
            new Pair("standard", "Standard"),
            new Pair("daily", "Daily"),
            new Pair("anime", "Anime")});

    static final BaseViewModel.ParentEvent.StartActivity goProEffect() {
        return new BaseViewModel.ParentEvent.StartActivity(GoProView.class, AnalyticsTracker.extrasOf("service", "Sonarr"));
    }

    /** True when the given ISO-8601 instant lies in the past; false for null or unparseable input. */
    static final boolean hasAired(String airDateUtc) {
        // Checking for null first keeps null away from Instant.parse, which would throw on it.
        if (airDateUtc == null) {
            return false;
        }
        Object obj;
        try {
            // The comparison is strict, so an instant equal to now counts as not yet aired. Text
            // ending in Z parses, while a plain date with no time part throws and is caught below.
            obj = Instant.parse(airDateUtc).isBefore(Instant.now());
        } catch (Throwable th) {
            obj = ComposerHelpers.createFailure(th);
        }
        // Any non-Boolean, including whatever createFailure returned, collapses to false, so a
        // parse failure reads as not aired.
        if (!(obj instanceof Boolean)) {
            obj = Boolean.FALSE;
        }
        return (Boolean) obj;
    }
}
