/*
 * Turns the detail UiState into its next value for status changes that carry no data, such as an
 * action starting or finishing, or a section being cleared. The only stored field is classId, so
 * one instance is a fixed transition that can be reused for each call with the current state.
 */
package com.solvonix.nzb360.radarr2.detail;

import unnamed.Function1;

public final class UiStateMapper implements Function1 {
    public final byte classId;

    public UiStateMapper(byte classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj) {
        byte classId = this.classId;
        Radarr2MovieDetailContract.UiState state = (Radarr2MovieDetailContract.UiState) obj;
        // Started and finished ids are not in a fixed order. Auto search uses 0 to start and 1 to
        // finish, but subtitle search uses 3 to start and 2 to finish, and file delete, movie
        // delete and mark-failed also put finish first. Check each case before reusing an id.
        switch (classId) {
            case 0:
                return Radarr2MovieDetailViewModel$autoSearch$2.withAutoSearchStarted(state);
            case 1:
                return Radarr2MovieDetailViewModel$autoSearch$2.withAutoSearchFinished(state);
            case 2:
                return Radarr2MovieDetailViewModel$autoSearchSubtitlesForLanguage$2.withSubtitleSearchFinished(state);
            case 3:
                return Radarr2MovieDetailViewModel$autoSearchSubtitlesForLanguage$2.withSubtitleSearchStarted(state);
            case 4:
                return Radarr2MovieDetailViewModel$deleteFile$3.withFileDeleteFinished(state);
            case 5:
                return Radarr2MovieDetailViewModel$deleteFile$3.withFileDeleteStarted(state);
            case 6:
                return Radarr2MovieDetailViewModel$deleteMovie$3.withMovieDeleteFinished(state);
            case 7:
                return Radarr2MovieDetailViewModel$deleteMovie$3.withMovieDeleteStarted(state);
            case 8:
                return Radarr2MovieDetailViewModel$downloadSubtitle$2.withSubtitleDownloadFinished(state);
            case 9:
                return Radarr2MovieDetailViewModel$grabRelease$2.withGrabFinished(state);
            case 10:
                return Radarr2MovieDetailViewModel$load$3.withLoadFinished(state);
            // Ids 11, 13 and 14 clear language profiles, tags and watch history in turn.
            case 11:
                return Radarr2MovieDetailViewModel$loadBazarrLanguageProfiles$2.withoutLanguageProfiles(state);
            case 12:
                return Radarr2MovieDetailViewModel$loadReleases$2.withReleasesLoading(state);
            case 13:
                return Radarr2MovieDetailViewModel$loadTags$2.withoutTags(state);
            case 14:
                return Radarr2MovieDetailViewModel$loadTracearrWatchHistory$1.withoutWatchHistory(state);
            case 15:
                return Radarr2MovieDetailViewModel$markHistoryFailed$3.withMarkFailedFinished(state);
            case 16:
                return Radarr2MovieDetailViewModel$markHistoryFailed$3.withMarkFailedStarted(state);
            case 17:
                return Radarr2MovieDetailViewModel$openSubtitleSearchSheet$2.withSubtitleSheetOpened(state);
            case 18:
                return Radarr2MovieDetailViewModel$saveTags$3.withTagsSaving(state);
            case 19:
                return Radarr2MovieDetailViewModel$setLanguageProfile$2.withLanguageProfileStarted(state);
            case 20:
                return Radarr2MovieDetailViewModel$setLanguageProfile$2.withLanguageProfileFinished(state);
            case 21:
                return Radarr2MovieDetailViewModel$setMinimumAvailability$2.withAvailabilityUpdateFinished(state);
            // Id 22 and any id not listed above end in the quality profile update finish.
            default:
                return Radarr2MovieDetailViewModel$setQualityProfile$2.withQualityProfileUpdateFinished(state);
        }
    }
}
