/*
 * Maps a byte id to one UIState update with no captured value: 0 calls resetAddState, 1 calls
 * withDefaultState from the config-load handler, and any other id calls withEmptySearch.
 */
package com.solvonix.nzb360.sonarr2.addshow;

import unnamed.ch2;

public final class StateReducer implements ch2 {
    public final byte id;

    public StateReducer(byte id) {
        this.id = id;
    }

    // The id picks which UI state update is applied
    @Override
    public final Object invoke(Object obj) {
        byte id = this.id;
        Sonarr2AddShowContract.UIState uIState = (Sonarr2AddShowContract.UIState) obj;
        switch (id) {
            case 0:
                return Sonarr2AddShowViewModel$addSeries$2.resetAddState(uIState);
            case 1:
                return Sonarr2AddShowViewModel$onConfigLoadComplete$1.withDefaultState(uIState);
            // Every id other than 0 or 1 falls through to withEmptySearch.
            default:
                return Sonarr2AddShowViewModel$search$2.withEmptySearch(uIState);
        }
    }
}
