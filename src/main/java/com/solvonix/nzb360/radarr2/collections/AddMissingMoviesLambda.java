/*
 * Adapts one call to a Function1: given the collections UIState, it returns whatever
 * showRootFolderMissingNotification builds from that state.
 */
package com.solvonix.nzb360.radarr2.collections;

import unnamed.Function1;

public final class AddMissingMoviesLambda implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        return Radarr2CollectionsViewModel$addMissingMovies$2.showRootFolderMissingNotification((Radarr2CollectionsContract.UIState) obj);
    }
}
