package com.solvonix.nzb360.sonarr2.detail;

import kotlin.jvm.functions.Function1;

/** State reducer without captured values; {@code kind} selects the reducer. */
public final class ByteStateDispatcher implements Function1 {
    public final byte kind;

    public ByteStateDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        // Kinds 0 to 11 reduce season-detail state, and 12 onward reduce series-detail state. A
        // state of the wrong type throws ClassCastException. Every value outside 0 to 20,
        // negatives included, reaches the default branch. The number is the only link to the
        // reducer, so renumbering a case changes which reducer an existing kind runs. Kinds 10/11
        // and 12/13 are set and clear pairs on one flag.
        switch ((int) this.kind) {
            case 0:
                return SeasonDetailStateReducers.showSubtitleSearchStarted(
                        (Sonarr2SeasonDetailContract.UIState) state);
            case 1:
                return Sonarr2SeasonDetailViewModel$autoSearchSubtitlesForLanguage$2.clearNotification(
                        (Sonarr2SeasonDetailContract.UIState) state);
            case 2:
                return SeasonDetailStateReducers.showBatchSearchError(
                        (Sonarr2SeasonDetailContract.UIState) state);
            case 3:
                return Sonarr2SeasonDetailViewModelDeleteEpisodeFileKt.showDeleteFileError(
                        (Sonarr2SeasonDetailContract.UIState) state);
            case 4:
                return Sonarr2SeasonDetailViewModel$downloadSubtitle$2.clearNotification(
                        (Sonarr2SeasonDetailContract.UIState) state);
            case 5:
                return SeasonDetailStateReducers.withLanguageProfilesCleared(
                        (Sonarr2SeasonDetailContract.UIState) state);
            case 6:
                return HistoryFailedMarker.Companion.reduceMarkFailedSuccess(
                        (Sonarr2SeasonDetailContract.UIState) state);
            case 7:
                return HistoryFailedMarker.Companion.reduceMarkFailedError(
                        (Sonarr2SeasonDetailContract.UIState) state);
            case 8:
                return Sonarr2SeasonDetailViewModel$openSubtitleSearchSheet$2.showSubtitleSearchSheet(
                        (Sonarr2SeasonDetailContract.UIState) state);
            case 9:
                return SeasonDetailStateReducers.startEpisodeSearch(
                        (Sonarr2SeasonDetailContract.UIState) state);
            case 10:
                return SeasonDetailStateReducers.setLanguageProfileSaving(
                        (Sonarr2SeasonDetailContract.UIState) state);
            case 11:
                return SeasonDetailStateReducers.clearLanguageProfileSaving(
                        (Sonarr2SeasonDetailContract.UIState) state);
            case 12:
                return SeriesDetailStateReducers.markDeleting(
                        (Sonarr2SeriesDetailContract.UIState) state);
            case 13:
                return SeriesDetailStateReducers.clearDeleting(
                        (Sonarr2SeriesDetailContract.UIState) state);
            case 14:
                return ExternalRatingsLoader.Companion.clearRatingsLoading(
                        (Sonarr2SeriesDetailContract.UIState) state);
            case 15:
                return ClearRatingLoading.INSTANCE.clearLoading(
                        (Sonarr2SeriesDetailContract.UIState) state);
            case 16:
                return SeriesDetailStateReducers.withTracearrLoading(
                        (Sonarr2SeriesDetailContract.UIState) state);
            case 17:
                return Sonarr2SeriesDetailViewModel$markHistoryFailed$3.withMarkFailedSuccess(
                        (Sonarr2SeriesDetailContract.UIState) state);
            case 18:
                return Sonarr2SeriesDetailViewModel$markHistoryFailed$3.withMarkFailedError(
                        (Sonarr2SeriesDetailContract.UIState) state);
            case 19:
                return Sonarr2SeriesDetailViewModelSaveTagsKt.clearSaving((Sonarr2SeriesDetailContract.UIState) state);
            case 20:
                return Sonarr2SeriesDetailViewModelSearchSeriesKt.clearSearching(
                        (Sonarr2SeriesDetailContract.UIState) state);
            default:
                return Sonarr2SeriesDetailViewModelToggleMonitoredKt.withToggleReset(
                        (Sonarr2SeriesDetailContract.UIState) state);
        }
    }
}
