/*
 * Merges a successful Result into the detail UiState, with classId naming which load or action
 * produced it. The sources are a created tag, the loaded movie, Bazarr info, Bazarr language
 * profiles, the movie file, quality profiles, tags, or subtitle search results. The Success is
 * stored as-is and unpacked by the chosen handler.
 */
package com.solvonix.nzb360.radarr2.detail;

import com.solvonix.nzb360.helpers.Result;

import unnamed.Function1;

public final class ResultUiStateUpdater implements Function1 {
    public final byte classId;
    public final Result.Success success;

    public ResultUiStateUpdater(Result.Success success, byte classId) {
        this.classId = classId;
        this.success = success;
    }

    @Override
    public final Object invoke(Object obj) {
        byte classId = this.classId;
        Result.Success success = this.success;
        // The argument is cast to UiState before the switch, so any other type fails with
        // ClassCastException for every id.
        Radarr2MovieDetailContract.UiState state = (Radarr2MovieDetailContract.UiState) obj;
        switch (classId) {
            case 0:
                return Radarr2MovieDetailViewModel$createTag$1.withCreatedTag(success, state);
            case 1:
                return Radarr2MovieDetailViewModel$load$3.withLoadedMovie(success, state);
            case 2:
                return Radarr2MovieDetailViewModel$loadBazarrInfo$1.withBazarrInfo(success, state);
            case 3:
                return Radarr2MovieDetailViewModel$loadBazarrLanguageProfiles$2.withLanguageProfiles(success, state);
            case 4:
                return Radarr2MovieDetailViewModel$loadMovieFile$1.withMovieFile(success, state);
            case 5:
                return Radarr2MovieDetailViewModel$loadQualityProfiles$1.withQualityProfiles(success, state);
            case 6:
                return Radarr2MovieDetailViewModel$loadTags$2.withTags(success, state);
            // Ids 7 and above, and negative ids, all reach the subtitle results branch.
            default:
                return Radarr2MovieDetailViewModel$openSubtitleSearchSheet$2.withSubtitleResults(success, state);
        }
    }
}
