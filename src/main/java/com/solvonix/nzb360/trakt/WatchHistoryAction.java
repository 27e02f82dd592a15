/*
 * Holds three Retrofit responses and a variant byte. As a Function1, it passes all three, plus the
 * incoming state, to one of two static helpers. Each branch casts the incoming value to a
 * different UiState class, so the caller must pair the variant with the matching detail screen's
 * state, or a ClassCastException follows.
 */
package com.solvonix.nzb360.trakt;

import retrofit2.Response;

import unnamed.Function1;

public final class WatchHistoryAction implements Function1 {
    public final byte variant;
    public final Response firstResponse;
    public final Response secondResponse;
    public final Response thirdResponse;

    public WatchHistoryAction(Response response, Response response2, Response response3, byte variant) {
        this.variant = variant;
        this.firstResponse = response;
        this.secondResponse = response2;
        this.thirdResponse = response3;
    }

    @Override
    public final Object invoke(Object value) {
        // 0 updates the movie detail state, any other value the show detail state.
        switch (this.variant) {
            case 0:
                Response response = this.firstResponse;
                Response response2 = this.secondResponse;
                Response response3 = this.thirdResponse;
                // The helper receives the responses in constructor order: first, second, third.
                // Swapping constructor arguments swaps what the helper sees, and nothing here
                // checks it.
                return TraktMovieDetailViewModel$loadTracearrWatchHistory$1$2.applyWatchHistoryState(response, response2, response3, (TraktMovieDetailContract.UiState) value);
            default:
                Response response4 = this.firstResponse;
                Response response5 = this.secondResponse;
                Response response6 = this.thirdResponse;
                // Same ordering rule as the movie branch. Any variant other than 0, including
                // negative bytes, lands here.
                return TraktShowDetailViewModel$loadTracearrWatchHistory$1$2.combineResults(response4, response5, response6, (TraktShowDetailContract.UiState) value);
        }
    }
}
