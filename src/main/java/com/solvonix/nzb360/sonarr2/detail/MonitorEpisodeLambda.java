/*
 * Captures a Result, the series-detail view model, one episode id and a list of episode ids. When
 * invoked with the current Sonarr2SeriesDetailContract.UIState, it returns the state computed by
 * the monitorEpisode body in Sonarr2SeriesDetailViewModel$monitorEpisode$2.
 */
package com.solvonix.nzb360.sonarr2.detail;

import com.solvonix.nzb360.helpers.Result;

import java.util.List;

import unnamed.ch2;

public final class MonitorEpisodeLambda implements ch2 {
    public final List $episodeIds;
    public final Result $result;
    public final Sonarr2SeriesDetailViewModel $viewModel;
    public final int $episodeId;

    public MonitorEpisodeLambda(Result result, Sonarr2SeriesDetailViewModel sonarr2SeriesDetailViewModel, int episodeId, List episodeIds) {
        this.$result = result;
        this.$viewModel = sonarr2SeriesDetailViewModel;
        this.$episodeId = episodeId;
        this.$episodeIds = episodeIds;
    }

    @Override
    public final Object invoke(Object state) {
        return Sonarr2SeriesDetailViewModel$monitorEpisode$2.monitorEpisode$lambda$4$lambda$3$delegate$lambda$2(this.$result, this.$viewModel, this.$episodeId, this.$episodeIds, (Sonarr2SeriesDetailContract.UIState) state);
    }
}
