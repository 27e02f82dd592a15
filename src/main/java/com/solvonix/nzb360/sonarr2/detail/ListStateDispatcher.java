/*
 * Binds a list captured at construction to one of four reducers and applies it to the UI state
 * passed to invoke. Kinds 0 and 1 target season-detail state; kind 2 and any other value target
 * series-detail state.
 */
package com.solvonix.nzb360.sonarr2.detail;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** State reducer over a captured list; {@code kind} selects the reducer. */
public final class ListStateDispatcher implements Function1 {
    public final byte kind;
    /**
     * The list is raw and passed straight through, with no element check here, so the caller must
     * supply what the chosen kind expects.
     */
    public final List items;

    public ListStateDispatcher(List items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object state) {
        switch ((int) this.kind) {
            case 0:
                return ReleaseSheetOpener.Companion.reduceReleases(
                        (List) this.items, (Sonarr2SeasonDetailContract.UIState) state);
            case 1:
                return SeasonDetailStateReducers.applySeasonPackSearch(
                        (List) this.items, (Sonarr2SeasonDetailContract.UIState) state);
            case 2:
                return SeriesDetailStateReducers.withSimilarShows(
                        (List) this.items, (Sonarr2SeriesDetailContract.UIState) state);
            default:
                // The argument order flips here: this helper takes the state first and the list
                // second, unlike the three branches above.
                return Sonarr2SeriesDetailViewModelStartQueuePollingKt.withQueueItems(
                        (Sonarr2SeriesDetailContract.UIState) state, (List) this.items);
        }
    }
}
