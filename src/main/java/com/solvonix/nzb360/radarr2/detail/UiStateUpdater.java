/*
 * Applies one captured value to a state object, and classId picks both the handler and the type
 * the argument must have. Id 0 updates a ReleaseFilterState through a DelegatedState. Ids 1 to 4
 * and the default merge a grabbed release, collection, history, recommended movies or reviews into
 * the detail UiState.
 */
package com.solvonix.nzb360.radarr2.detail;

import com.solvonix.nzb360.radarr2.api.Radarr2Release;
import com.solvonix.nzb360.radarrapi.MovieCollection;
import com.uwetrottmann.tmdb2.entities.ReviewResultsPage;

import java.util.ArrayList;
import java.util.List;

import unnamed.DelegatedState;
import unnamed.Function1;

public final class UiStateUpdater implements Function1 {
    public final byte classId;
    public final Object value;

    public UiStateUpdater(Object value, byte classId) {
        this.classId = classId;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        byte classId = this.classId;
        Object value = this.value;
        switch (classId) {
            // Unlike the other ids, 0 expects a ReleaseFilterState rather than a UiState as its
            // argument.
            case 0:
                return Radarr2MovieDetailComposablesKt.updateManualSearchFilter((DelegatedState) value, (ReleaseFilterState) obj);
            case 1:
                return Radarr2MovieDetailViewModel$grabRelease$2.withGrabbedRelease((Radarr2Release) value, (Radarr2MovieDetailContract.UiState) obj);
            case 2:
                return Radarr2MovieDetailViewModel$loadCollection$1.withCollection((MovieCollection) value, (Radarr2MovieDetailContract.UiState) obj);
            case 3:
                return Radarr2MovieDetailViewModel$loadHistory$1.withHistory((ArrayList) value, (Radarr2MovieDetailContract.UiState) obj);
            case 4:
                return Radarr2MovieDetailViewModel$loadRecommendedMovies$1.withRecommendedMovies((List) value, (Radarr2MovieDetailContract.UiState) obj);
            // Id 5 and every unlisted id cast value to ReviewResultsPage.
            default:
                return Radarr2MovieDetailViewModel$loadReviews$3.withReviews((ReviewResultsPage) value, (Radarr2MovieDetailContract.UiState) obj);
        }
    }
}
