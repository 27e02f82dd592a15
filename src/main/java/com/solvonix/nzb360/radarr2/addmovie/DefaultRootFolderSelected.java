/*
 * Function object that, given the add-movie UI state, returns withDefaultRootFolder's result for
 * the captured root folder index; a non-null argument of another type throws ClassCastException at
 * the cast.
 */
package com.solvonix.nzb360.radarr2.addmovie;

import unnamed.Function1Type;

public final class DefaultRootFolderSelected implements Function1Type {
    public final int rootFolderIndex;

    public DefaultRootFolderSelected(int rootFolderIndex) {
        this.rootFolderIndex = rootFolderIndex;
    }

    @Override
    public final Object invoke(Object p0) {
        return Radarr2AddMovieViewModel$setDefaultRootFolder$1.withDefaultRootFolder(rootFolderIndex, (Radarr2AddMovieContract.UIState) p0);
    }
}
