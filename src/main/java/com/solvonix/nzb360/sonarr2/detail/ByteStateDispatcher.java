/*
 * Wraps one of twenty-two argument-free state transformations in a single function object, which
 * maps an old UI state to a new one. The byte kind is fixed at construction and picks the target
 * inside invoke. Kinds 0 through 11 act on season-detail state, and 12 onward act on series-detail
 * state. The instance holds nothing but that final byte, so it is immutable.
 */
package com.solvonix.nzb360.sonarr2.detail;

import unnamed.OneArgFunction;

/** State reducer without captured values; {@code kind} selects the reducer. */
public final class ByteStateDispatcher implements OneArgFunction {
    /**
     * The caller must pair this value with the matching UI state type. Each branch casts state to
     * either the season-detail or the series-detail UIState, and a mismatch throws
     * ClassCastException.
     */
    public final byte kind;

    public ByteStateDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        // Widening the byte to int keeps negative kinds negative, so they fall to the default
        // branch along with every value above 20.
        switch ((int) this.kind) {
            case 0:
                return Sonarr2SeasonDetailViewModel$autoSearchSubtitlesForLanguage$2.showSubtitleSearchStarted(
                        (Sonarr2SeasonDetailContract.UIState) state);
            case 1:
                return Sonarr2SeasonDetailViewModel$autoSearchSubtitlesForLanguage$2.clearNotification(
                        (Sonarr2SeasonDetailContract.UIState) state);
            case 2:
                return Sonarr2SeasonDetailViewModel$batchAutoSearch$2.showBatchSearchError(
                        (Sonarr2SeasonDetailContract.UIState) state);
            case 3:
                return Sonarr2SeasonDetailViewModel$deleteEpisodeFile$1.showDeleteFileError(
                        (Sonarr2SeasonDetailContract.UIState) state);
            case 4:
                return Sonarr2SeasonDetailViewModel$downloadSubtitle$2.clearNotification(
                        (Sonarr2SeasonDetailContract.UIState) state);
            case 5:
                return Sonarr2SeasonDetailViewModel$loadBazarrLanguageProfiles$2.withLanguageProfilesCleared(
                        (Sonarr2SeasonDetailContract.UIState) state);
            case 6:
                return Sonarr2SeasonDetailViewModel$markHistoryFailed$3.reduceMarkFailedSuccess(
                        (Sonarr2SeasonDetailContract.UIState) state);
            case 7:
                return Sonarr2SeasonDetailViewModel$markHistoryFailed$3.reduceMarkFailedError(
                        (Sonarr2SeasonDetailContract.UIState) state);
            case 8:
                return Sonarr2SeasonDetailViewModel$openSubtitleSearchSheet$2.showSubtitleSearchSheet(
                        (Sonarr2SeasonDetailContract.UIState) state);
            case 9:
                return Sonarr2SeasonDetailViewModel$searchEpisode$2.startEpisodeSearch(
                        (Sonarr2SeasonDetailContract.UIState) state);
            case 10:
                return Sonarr2SeasonDetailViewModel$setLanguageProfile$2.setLanguageProfileSaving(
                        (Sonarr2SeasonDetailContract.UIState) state);
            case 11:
                return Sonarr2SeasonDetailViewModel$setLanguageProfile$2.clearLanguageProfileSaving(
                        (Sonarr2SeasonDetailContract.UIState) state);
            // From here on, each branch expects series-detail state; the kinds 0 to 11 above
            // expect season-detail state.
            case 12:
                return Sonarr2SeriesDetailViewModel$deleteSeries$2.markDeleting(
                        (Sonarr2SeriesDetailContract.UIState) state);
            case 13:
                return Sonarr2SeriesDetailViewModel$deleteSeries$2.clearDeleting(
                        (Sonarr2SeriesDetailContract.UIState) state);
            case 14:
                return Sonarr2SeriesDetailViewModel$loadExternalRatings$1.clearRatingsLoading(
                        (Sonarr2SeriesDetailContract.UIState) state);
            case 15:
                return Sonarr2SeriesDetailViewModel$loadExternalRatings$lookup$1$2.clearLoading(
                        (Sonarr2SeriesDetailContract.UIState) state);
            case 16:
                return Sonarr2SeriesDetailViewModel$loadTracearrWatchHistory$1.withTracearrLoading(
                        (Sonarr2SeriesDetailContract.UIState) state);
            case 17:
                return Sonarr2SeriesDetailViewModel$markHistoryFailed$3.withMarkFailedSuccess(
                        (Sonarr2SeriesDetailContract.UIState) state);
            case 18:
                return Sonarr2SeriesDetailViewModel$markHistoryFailed$3.withMarkFailedError(
                        (Sonarr2SeriesDetailContract.UIState) state);
            case 19:
                return Sonarr2SeriesDetailViewModel$saveTags$2.clearSaving((Sonarr2SeriesDetailContract.UIState) state);
            case 20:
                return Sonarr2SeriesDetailViewModel$searchSeries$2.clearSearching(
                        (Sonarr2SeriesDetailContract.UIState) state);
            // The catch-all takes kind 21 and any unlisted value, negative or larger. A wrong kind
            // therefore resets the toggle state instead of failing.
            default:
                return Sonarr2SeriesDetailViewModel$toggleMonitored$2.withToggleReset(
                        (Sonarr2SeriesDetailContract.UIState) state);
        }
    }
}
