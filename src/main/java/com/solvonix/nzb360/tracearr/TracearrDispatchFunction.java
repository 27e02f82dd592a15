/*
 * Routes one invoke call by the byte tag fixed at construction. Tags 0, 1 and 2 cast the argument
 * to Contract.UIState and pass it to one of three view-model helpers. Every other tag casts it to
 * a Pair for the watched-tracker helper.
 */
package com.solvonix.nzb360.tracearr;

import kotlin.Pair;

import unnamed.Function1;

public final class TracearrDispatchFunction implements Function1 {
    public final byte $id;

    public TracearrDispatchFunction(byte b) {
        this.$id = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0:
                return TracearrViewModel$handleEvents$4.resetState((Contract.UIState) obj);
            case 1:
                return TracearrViewModel$refreshEverything$2.withRefreshingFlags((Contract.UIState) obj);
            case 2:
                return TracearrViewModel$refreshEverything$2.withRefreshFlagsCleared((Contract.UIState) obj);
            // Any tag outside 0 to 2 lands here, including negative bytes, and a non-Pair argument
            // then fails the cast.
            default:
                return TracearrWatchedTracker$launchSync$1.mapPair((Pair) obj);
        }
    }
}
