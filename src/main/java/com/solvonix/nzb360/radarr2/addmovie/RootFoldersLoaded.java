/*
 * Captures a successful root-folder result plus a profile id and a folder id, and on invoke passes
 * them with the cast UI state to withRootFolders, returning that call's result.
 */
package com.solvonix.nzb360.radarr2.addmovie;

import com.solvonix.nzb360.helpers.Result;

import unnamed.Function1Type;

public final class RootFoldersLoaded implements Function1Type {
    public final Result.Success success;
    public final int profileId;
    public final int folderId;

    public RootFoldersLoaded(Result.Success success, int profileId, int folderId) {
        this.success = success;
        this.profileId = profileId;
        this.folderId = folderId;
    }

    @Override
    public final Object invoke(Object p0) {
        int folderId = this.folderId;
        // A non-null argument of another type throws ClassCastException at this cast.
        Radarr2AddMovieContract.UIState uiState = (Radarr2AddMovieContract.UIState) p0;
        return Radarr2AddMovieViewModel$fetchRootFolders$1.withRootFolders(success, profileId, folderId, uiState);
    }
}
