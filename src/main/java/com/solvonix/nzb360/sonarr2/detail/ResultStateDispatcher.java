/*
 * Captures a Result and applies it to a UI state through one of four reducers chosen by kind. This
 * lets a result obtained earlier be merged into whichever state is current when invoke runs. Kinds
 * 0 and 1 take season-detail state, and kind 2 and all others take series-detail state.
 */
package com.solvonix.nzb360.sonarr2.detail;

import com.solvonix.nzb360.helpers.Result;

import unnamed.OneArgFunction;

/** State reducer over a captured {@link Result}; {@code kind} selects the reducer. */
public final class ResultStateDispatcher implements OneArgFunction {
    public final byte kind;
    public final Result result;

    public ResultStateDispatcher(Result result, byte kind) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final Object invoke(Object state) {
        switch ((int) this.kind) {
            case 0:
                return Sonarr2SeasonDetailViewModel$autoSearchSeason$1.applySearchResult((Result) this.result,
                        (Sonarr2SeasonDetailContract.UIState) state);
            case 1:
                return Sonarr2SeasonDetailViewModel$grabRelease$2.showGrabResult((Result) this.result,
                        (Sonarr2SeasonDetailContract.UIState) state);
            case 2:
                return Sonarr2SeriesDetailViewModel$openEpisodeReleaseSheet$2.withEpisodeReleases(
                        (Result) this.result, (Sonarr2SeriesDetailContract.UIState) state);
            // The default branch serves kind 3 and any unlisted value, reducing season release
            // results into series-detail state.
            default:
                return Sonarr2SeriesDetailViewModel$openSeasonReleaseSheet$2.reduceSeasonReleases(
                        (Result) this.result, (Sonarr2SeriesDetailContract.UIState) state);
        }
    }
}
