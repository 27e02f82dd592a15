/*
 * Wraps three add-movie UIState updates that need only the old state as Function1 instances, so a
 * byte id is the whole configuration. invoke casts its argument to UIState and calls one static
 * helper chosen by $id.
 */
package com.solvonix.nzb360.radarr2.addmovie;

import kotlin.jvm.functions.Function1;

// Shared UI-state update lambda; $id selects which update is applied.
public final class UiStateDispatcher implements Function1 {
    public final byte $id;

    public UiStateDispatcher(byte id) {
        this.$id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        Radarr2AddMovieContract.UIState clearAddingFlag;
        Radarr2AddMovieContract.UIState clearConfigLoading;
        Radarr2AddMovieContract.UIState showNoSearchResults;
        byte b = this.$id;
        // The cast runs before the switch, so an argument that is not a UIState throws
        // ClassCastException whatever the id.
        Radarr2AddMovieContract.UIState state = (Radarr2AddMovieContract.UIState) obj;
        // Id 0 calls clearAddingFlag and id 1 calls clearConfigLoading. Every other id, not only
        // 2, calls showNoSearchResults.
        switch (b) {
            case 0:
                clearAddingFlag = Radarr2AddMovieViewModel$addMovie$2.clearAddingFlag(state);
                return clearAddingFlag;
            case 1:
                clearConfigLoading = Radarr2AddMovieViewModel$onConfigLoadComplete$1.clearConfigLoading(state);
                return clearConfigLoading;
            default:
                showNoSearchResults = Radarr2AddMovieViewModel$search$2.showNoSearchResults(state);
                return showNoSearchResults;
        }
    }
}
