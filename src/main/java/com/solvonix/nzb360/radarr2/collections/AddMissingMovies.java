/*
 * Kotlin Function1 that, given the collections UI state, returns withMissingMoviesState's result
 * for the captured movie id.
 */
package com.solvonix.nzb360.radarr2.collections;

import kotlin.jvm.functions.Function1;

public final class AddMissingMovies implements Function1 {
    public final int movieId;

    public AddMissingMovies(int movieId) {
        this.movieId = movieId;
    }

    @Override
    public final Object invoke(Object p0) {
        return Radarr2CollectionsStates.withMissingMoviesState(movieId, (Radarr2CollectionsContract.UIState) p0);
    }
}
