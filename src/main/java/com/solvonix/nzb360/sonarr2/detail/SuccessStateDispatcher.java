/*
 * Captures a successful Result and merges its payload into a UI state through one of five reducers
 * chosen by kind. Kinds 0 to 3 feed season-detail state with series subtitles, episode subtitles,
 * language profiles and the subtitle search sheet. Any other kind appends tags to series-detail
 * state.
 */
package com.solvonix.nzb360.sonarr2.detail;

import com.solvonix.nzb360.helpers.Result;

import unnamed.OneArgFunction;

/** State reducer over a captured {@link Result.Success}; {@code kind} selects the reducer. */
public final class SuccessStateDispatcher implements OneArgFunction {
    public final byte kind;
    /**
     * The field is typed as Success rather than Result, so only a successful outcome can be
     * captured here and any failure must be handled before construction.
     */
    public final Result.Success success;

    public SuccessStateDispatcher(Result.Success success, byte kind) {
        this.kind = kind;
        this.success = success;
    }

    @Override
    public final Object invoke(Object state) {
        switch ((int) this.kind) {
            case 0:
                return Sonarr2SeasonDetailViewModel$loadBazarrInfo$1.withSeriesSubtitles(
                        (Result.Success) this.success, (Sonarr2SeasonDetailContract.UIState) state);
            case 1:
                return Sonarr2SeasonDetailViewModel$loadBazarrInfo$1.withEpisodeSubtitles(
                        (Result.Success) this.success, (Sonarr2SeasonDetailContract.UIState) state);
            case 2:
                return Sonarr2SeasonDetailViewModel$loadBazarrLanguageProfiles$2.withLanguageProfiles(
                        (Result.Success) this.success, (Sonarr2SeasonDetailContract.UIState) state);
            case 3:
                return Sonarr2SeasonDetailViewModel$openSubtitleSearchSheet$2.applySubtitleSearchSheet(
                        (Result.Success) this.success, (Sonarr2SeasonDetailContract.UIState) state);
            default:
                return Sonarr2SeriesDetailViewModel$createTag$1.appendTags((Result.Success) this.success,
                        (Sonarr2SeriesDetailContract.UIState) state);
        }
    }
}
