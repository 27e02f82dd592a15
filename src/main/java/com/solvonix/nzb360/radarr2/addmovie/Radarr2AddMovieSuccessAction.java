/*
 * Works as a curried update for add-movie screen state: it is built with a successful Result and a
 * byte code, then given the current UI state, and it returns the next state from one of four
 * view-model helpers.
 */
package com.solvonix.nzb360.radarr2.addmovie;

import com.solvonix.nzb360.helpers.Result;

import unnamed.Function1;

/** Builds a new UI state from a successful result, the update picked by {@code type}. */
public final class Radarr2AddMovieSuccessAction implements Function1 {
    public final byte type;
    public final Result.Success success;

    public Radarr2AddMovieSuccessAction(Result.Success success, byte b) {
        this.type = b;
        this.success = success;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.type;
        Result.Success success = this.success;
        // An argument that is not a UIState fails this cast with a ClassCastException.
        Radarr2AddMovieContract.UIState uIState = (Radarr2AddMovieContract.UIState) obj;
        if (b == 0) {
            return Radarr2AddMovieViewModel$addMovie$2.withAddedMovieId(success, uIState);
        }
        if (b == 1) {
            return Radarr2AddMovieViewModel$addMovie$2.withAddedMovieSuccess(success, uIState);
        }
        if (b == 2) {
            return Radarr2AddMovieViewModel$fetchTags$1.withTags(success, uIState);
        }
        // Codes other than 0, 1 and 2 fall through to here, so 3 and any stray code apply the
        // search results.
        return Radarr2AddMovieViewModel$search$2.withSearchResults(success, uIState);
    }
}
