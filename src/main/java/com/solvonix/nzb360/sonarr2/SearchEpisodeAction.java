/*
 * Captures one episode id and, as a reducer, passes it with the incoming Contract.UIState to
 * Sonarr2ViewModel$searchEpisode$2.reduce.
 */
package com.solvonix.nzb360.sonarr2;

import unnamed.Function1Type;

public final class SearchEpisodeAction implements Function1Type {
    public final int $episodeId;

    public SearchEpisodeAction(int episodeId) {
        this.$episodeId = episodeId;
    }

    @Override
    public final Object invoke(Object object) {
        return Sonarr2ViewModel$searchEpisode$2.reduce(this.$episodeId, (Contract.UIState) object);
    }
}
