/*
 * Applies a changed Radarr2Movie to the detail UiState, with classId picking whether the change
 * came from setting minimum availability, setting the quality profile, or toggling monitoring.
 */
package com.solvonix.nzb360.radarr2.detail;

import com.solvonix.nzb360.radarr2.api.Radarr2Movie;

import unnamed.Function1;

public final class MovieUiStateUpdater implements Function1 {
    public final byte classId;
    public final Radarr2Movie movie;

    public MovieUiStateUpdater(Radarr2Movie movie, byte classId) {
        this.classId = classId;
        this.movie = movie;
    }

    @Override
    public final Object invoke(Object obj) {
        byte classId = this.classId;
        Radarr2Movie movie = this.movie;
        Radarr2MovieDetailContract.UiState state = (Radarr2MovieDetailContract.UiState) obj;
        switch (classId) {
            case 0:
                return Radarr2MovieDetailViewModel$setMinimumAvailability$2.withAvailabilityMovie(movie, state);
            case 1:
                return Radarr2MovieDetailViewModel$setQualityProfile$2.withQualityProfileMovie(movie, state);
            // Every id other than 0 and 1, for example 2, takes the monitored branch.
            default:
                return Radarr2MovieDetailViewModel$toggleMonitored$2.withMonitoredMovie(movie, state);
        }
    }
}
