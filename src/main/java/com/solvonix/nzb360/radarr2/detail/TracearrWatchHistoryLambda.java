/*
 * Holds three retrofit Response objects. When invoked with a Radarr2MovieDetailContract.UiState,
 * it hands them and the state to Radarr2MovieDetailViewModel$loadTracearrWatchHistory$1$2.h and
 * returns that call's result.
 */
package com.solvonix.nzb360.radarr2.detail;

import retrofit2.Response;

import unnamed.ch2;

public final class TracearrWatchHistoryLambda implements ch2 {
    public final Response statsResponse;
    public final Response episodesResponse;
    public final Response historyResponse;

    public TracearrWatchHistoryLambda(Response historyResponse, Response episodesResponse, Response statsResponse) {
        this.historyResponse = historyResponse;
        this.episodesResponse = episodesResponse;
        this.statsResponse = statsResponse;
    }

    @Override
    public final Object invoke(Object p1) {
        Response historyResponse = this.historyResponse;
        Response episodesResponse = this.episodesResponse;
        Response statsResponse = this.statsResponse;
        Radarr2MovieDetailContract.UiState it = (Radarr2MovieDetailContract.UiState) p1;
        // The three responses share one type, so only their order (history, episodes, stats, as in
        // the constructor) tells h which is which. None of them is checked for success here.
        return Radarr2MovieDetailViewModel$loadTracearrWatchHistory$1$2.h(historyResponse, episodesResponse, statsResponse, it);
    }
    }
