/*
 * Captures a successful quality-profile result with a profile id and two flags, and when invoked
 * with the add-movie UI state passes all five values to withQualityProfiles, returning that call's
 * result.
 */
package com.solvonix.nzb360.radarr2.addmovie;

import com.solvonix.nzb360.helpers.Result;

import unnamed.Function1Type;

public final class QualityProfilesLoaded implements Function1Type {
    public final Result.Success success;
    public final int qualityProfileId;
    public final boolean isRefreshing;
    public final boolean isDefault;

    public QualityProfilesLoaded(Result.Success success, int qualityProfileId, boolean isRefreshing, boolean isDefault) {
        this.success = success;
        this.qualityProfileId = qualityProfileId;
        this.isRefreshing = isRefreshing;
        this.isDefault = isDefault;
    }

    @Override
    public final Object invoke(Object p0) {
        boolean isDefault = this.isDefault;
        // A non-null argument that is not a UIState throws ClassCastException here, before the
        // helper runs.
        Radarr2AddMovieContract.UIState uiState = (Radarr2AddMovieContract.UIState) p0;
        return Radarr2AddMovieViewModel$fetchQualityProfiles$1.withQualityProfiles(success, qualityProfileId, isRefreshing, isDefault, uiState);
    }
}
