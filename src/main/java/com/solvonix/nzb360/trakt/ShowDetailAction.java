/*
 * Packs a Sonarr Series and a variant byte into a Function1 that maps a show detail UiState to a
 * new value. The byte decides which of two static helpers gets the series and the state.
 */
package com.solvonix.nzb360.trakt;

import com.solvonix.nzb360.nzbdroneapi.Series;

import unnamed.Function1;

public final class ShowDetailAction implements Function1 {
    public final byte variant;
    public final Series series;

    public ShowDetailAction(Series series, byte variant) {
        this.variant = variant;
        this.series = series;
    }

    @Override
    public final Object invoke(Object value) {
        byte variant = this.variant;
        Series series = this.series;
        TraktShowDetailContract.UiState state = (TraktShowDetailContract.UiState) value;
        // Only 0 goes to withSeriesId, and every other byte goes to markExistsInSonarr. A
        // non-UiState argument throws ClassCastException before this switch.
        switch (variant) {
            case 0:
                return TraktShowDetailViewModel$fetchSonarrLibraryIfNecessary$1.withSeriesId(series, state);
            default:
                return TraktShowDetailViewModel$loadShowDetails$1.markExistsInSonarr(series, state);
        }
    }
}
