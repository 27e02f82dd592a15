/*
 * Reduces the UI state for one movie's search by passing the captured movieId and the cast state
 * to Radarr2ViewModel$searchMovie$2.reduceSearchState.
 */
package com.solvonix.nzb360.radarr2;

import unnamed.ch2;

public final class SearchMovieAction implements ch2 {
    public final int movieId;

    public SearchMovieAction(int movieId) {
        this.movieId = movieId;
    }

    @Override
    public final Object invoke(Object stateArg) {
        return Radarr2ViewModel$searchMovie$2.reduceSearchState(this.movieId, (Contract.UIState) stateArg);
    }
}
