/*
 * Captures a search Result, the series view model and a number, then merges them into
 * series-detail state when invoked. Kind 0 routes to the episode-search helper and any other kind
 * to the season-search helper. Both helpers receive the same result, view model and number,
 * followed by the state.
 */
package com.solvonix.nzb360.sonarr2.detail;

import com.solvonix.nzb360.helpers.Result;

import kotlin.jvm.functions.Function1;

/** Applies an episode or season search result to the series state; {@code kind} selects which. */
public final class SeasonOrEpisodeSearchDispatcher implements Function1 {
    public final byte kind;
    public final Result result;
    /**
     * The view model itself is captured, so this object keeps a reference to it for as long as the
     * object lives.
     */
    public final Sonarr2SeriesDetailViewModel model;
    public final int number;

    public SeasonOrEpisodeSearchDispatcher(Result result,
                                           Sonarr2SeriesDetailViewModel model, int number,
                                           byte kind) {
        this.kind = kind;
        this.result = result;
        this.model = model;
        this.number = number;
    }

    @Override
    public final Object invoke(Object state) {
        switch ((int) this.kind) {
            case 0:
                return Sonarr2SeriesDetailViewModelSearchEpisodeKt.applySearchEpisodeResult(
                        (Result) this.result,
                        (Sonarr2SeriesDetailViewModel) this.model, this.number,
                        (Sonarr2SeriesDetailContract.UIState) state);
            default:
                return Sonarr2SeriesDetailViewModelSearchSeasonKt.applySearchSeasonResult(
                        (Result) this.result,
                        (Sonarr2SeriesDetailViewModel) this.model, this.number,
                        (Sonarr2SeriesDetailContract.UIState) state);
        }
    }
}
