/*
 * Holds a poster list and a starting index, both fixed at construction. Each time it is invoked
 * with a Radarr2MovieDetailContract.UiState, it passes all three to
 * Radarr2MovieDetailViewModel$openPosterViewer$3.h and returns that call's result.
 */
package com.solvonix.nzb360.radarr2.detail;

import java.util.List;

import unnamed.ch2;

public final class PosterViewerLambda implements ch2 {
    public final List posters;
    public final int initialIndex;

    public PosterViewerLambda(List posters, int initialIndex) {
        this.posters = posters;
        this.initialIndex = initialIndex;
    }

    @Override
    public final Object invoke(Object p1) {
        List posters = this.posters;
        int initialIndex = this.initialIndex;
        Radarr2MovieDetailContract.UiState it = (Radarr2MovieDetailContract.UiState) p1;
        return Radarr2MovieDetailViewModel$openPosterViewer$3.h(posters, initialIndex, it);
    }
    }
