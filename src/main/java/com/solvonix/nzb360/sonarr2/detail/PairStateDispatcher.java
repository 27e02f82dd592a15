/*
 * Captures two values, and when invoked with a UI state, feeds both with that state to one of six
 * reducers chosen by kind. Both values are held as Object and cast per branch, so the types given
 * at construction must fit the kind. For example, kind 0 needs two episodes, kind 1 a Result and a
 * string, and kind 2 two sets. Kinds 0 to 2 act on season-detail state and the rest on
 * series-detail state.
 */
package com.solvonix.nzb360.sonarr2.detail;

import com.solvonix.nzb360.dashboard.movies.watchproviders.WatchProvidersResults;
import com.solvonix.nzb360.helpers.Result;
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode;
import com.solvonix.nzb360.sonarr2.api.Sonarr2Release;
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series;
import com.solvonix.nzb360.trakt.TRAKTHelpers;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/** State reducer over two captured values; {@code kind} selects the reducer. */
public final class PairStateDispatcher implements Function1 {
    public final byte kind;
    /**
     * This field is stored untyped, so a wrong type surfaces only when invoke runs, as a
     * ClassCastException.
     */
    public final Object first;
    public final Object second;

    public PairStateDispatcher(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object state) {
        switch ((int) this.kind) {
            case 0:
                return Sonarr2SeasonDetailViewModelDeleteEpisodeFileKt.replaceEpisodeInState(
                        (Sonarr2Episode) this.first, (Sonarr2Episode) this.second,
                        (Sonarr2SeasonDetailContract.UIState) state);
            case 1:
                return Sonarr2SeasonDetailViewModelGrabReleaseKt.addGrabbedGuid((Result) this.first,
                        (String) this.second, (Sonarr2SeasonDetailContract.UIState) state);
            case 2:
                return TracearrWatchedEpisodesLoader.Companion.reduceWatchedEpisodes(
                        (Set) this.first, (Set) this.second, (Sonarr2SeasonDetailContract.UIState) state);
            case 3:
                return GrabSeasonReleaseLambda.Companion.applyGrabResult((Result) this.first,
                        (Sonarr2Release) this.second, (Sonarr2SeriesDetailContract.UIState) state);
            case 4:
                return SeriesDetailStateReducers.withWatchProviders(
                        (TRAKTHelpers.WatchProviderSplit) this.first, (WatchProvidersResults) this.second,
                        (Sonarr2SeriesDetailContract.UIState) state);
            // The default branch covers kind 5 and every other unlisted value, passing a series
            // and a list with series-detail state.
            default:
                return Sonarr2SeriesDetailViewModelSaveTagsKt.applyTagsToSeries(
                        (Sonarr2Series) this.first, (List) this.second,
                        (Sonarr2SeriesDetailContract.UIState) state);
        }
    }
}
