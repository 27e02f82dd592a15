/*
 * Captures a poster list and an index. When invoked with the series-detail UI state, it returns
 * the state that the openPosterViewer body builds from them.
 */
package com.solvonix.nzb360.sonarr2.detail;

import java.util.List;

import unnamed.ch2;

public final class OpenPosterViewerLambda implements ch2 {
    public final List $posters;
    public final int $index;

    public OpenPosterViewerLambda(List posters, int index) {
        this.$posters = posters;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object state) {
        return Sonarr2SeriesDetailViewModel$openPosterViewer$3.openPosterViewer$lambda$2$lambda$0$delegate$lambda$1(this.$posters, this.$index, (Sonarr2SeriesDetailContract.UIState) state);
    }
}
