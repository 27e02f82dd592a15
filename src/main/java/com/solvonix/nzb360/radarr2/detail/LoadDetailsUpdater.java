/*
 * Builds one UiState-to-UiState update for the movie detail screen, and classId picks which loaded
 * data it applies: credits, releases, watch providers, or saved tags. A caller constructs it with
 * the data a load produced, then hands it on as a Function1 that receives the current UiState and
 * returns the next one. The two Object fields are cast only when invoke runs, so their real types
 * must match the chosen id or a ClassCastException follows.
 */
package com.solvonix.nzb360.radarr2.detail;

import com.solvonix.nzb360.dashboard.movies.watchproviders.WatchProvidersResults;
import com.solvonix.nzb360.helpers.Result;
import com.solvonix.nzb360.radarr2.api.Radarr2Movie;
import com.solvonix.nzb360.trakt.TRAKTHelpers;

import java.util.ArrayList;
import java.util.List;

import unnamed.Function1;

public final class LoadDetailsUpdater implements Function1 {
    public final byte classId;
    public final Object payload;
    public final Object context;

    /**
     * Fixes classId to 3, which reaches the default saved-tags branch with the movie as payload
     * and the list as context.
     */
    public LoadDetailsUpdater(Radarr2Movie movie, List list) {
        this.classId = 3;
        this.payload = movie;
        this.context = list;
    }

    @Override
    public final Object invoke(Object obj) {
        byte classId = this.classId;
        Object context = this.context;
        Object payload = this.payload;
        switch (classId) {
            case 0:
                return Radarr2MovieDetailViewModel$loadCredits$1.withCredits((List) context, (ArrayList) payload, (Radarr2MovieDetailContract.UiState) obj);
            case 1:
                return Radarr2MovieDetailViewModel$loadReleases$2.withReleases((Radarr2MovieDetailViewModel) context, (Result.Success) payload, (Radarr2MovieDetailContract.UiState) obj);
            case 2:
                return Radarr2MovieDetailViewModel$loadWatchProviders$1.withWatchProviders((TRAKTHelpers.WatchProviderSplit) context, (WatchProvidersResults) payload, (Radarr2MovieDetailContract.UiState) obj);
            default:
                return Radarr2MovieDetailViewModel$saveTags$3.withSavedTags((Radarr2Movie) payload, (List) context, (Radarr2MovieDetailContract.UiState) obj);
        }
    }

    public LoadDetailsUpdater(Object context, Object payload, byte classId) {
        this.classId = classId;
        this.context = context;
        this.payload = payload;
    }
}
