/*
 * Bundles fifteen transformations that use only the invoke argument; nothing is captured except
 * the byte that picks which Dashboard2ViewModel helper receives the cast argument. The branches
 * expect different types: TMDB cards, Unraid network, notification and summary cards,
 * Contract.UIState, and TMDB BaseKeyword values. The caller must therefore pair each byte with the
 * matching input, or the cast fails with ClassCastException.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View;

import com.solvonix.nzb360.dashboard2.data.DashboardCardData;
import com.uwetrottmann.tmdb2.entities.BaseKeyword;

import unnamed.Function1;

public final class Dashboard2MixedActionHandler implements Function1 {
    /**
     * Values 0 to 13 map to their own branch, and any other value runs the
     * refreshServiceLibraries$8$1 reducer.
     */
    public final byte $Case;

    public Dashboard2MixedActionHandler(byte b) {
        this.$Case = b;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.$Case) {
            case 0:
                return Dashboard2ViewModel$loadTrendingNewShowsFromTMDB$3.toLoadingCard((DashboardCardData.BaseTMDBCard) obj);
            case 1:
                return Dashboard2ViewModel$loadUnraidNetwork$3.toLoadingNetwork((DashboardCardData.UnraidNetwork) obj);
            case 2:
                return Dashboard2ViewModel$loadUnraidNotifications$3.toLoadingNotifications((DashboardCardData.UnraidNotifications) obj);
            case 3:
                return Dashboard2ViewModel$loadUnraidSummary$3.markLoading((DashboardCardData.UnraidSummary) obj);
            case 4:
                return Dashboard2ViewModel$loadUpcomingMoviesFromTMDB$3.markLoading((DashboardCardData.BaseTMDBCard) obj);
            case 5:
                // Cases 5 to 8 come in pairs for the $2 and $3 keyword searches. Cases 5 and 7
                // take the UIState, and cases 6 and 8 take a single BaseKeyword to map.
                return Dashboard2ViewModel$performKeywordSearch$2.withKeywordLoading((Contract.UIState) obj);
            case 6:
                return Dashboard2ViewModel$performKeywordSearch$2.mapKeyword((BaseKeyword) obj);
            case 7:
                return Dashboard2ViewModel$performKeywordSearch$3.withKeywordLoading((Contract.UIState) obj);
            case 8:
                return Dashboard2ViewModel$performKeywordSearch$3.mapKeyword((BaseKeyword) obj);
            case 9:
                return Dashboard2ViewModel$performMultiSearch$2.withEmptyResults((Contract.UIState) obj);
            case 10:
                // From case 9 through the default, every branch takes a Contract.UIState and
                // passes it on to a reducer.
                return Dashboard2ViewModel$refreshEverythingOnCurrentTab$3.reduceState((Contract.UIState) obj);
            case 11:
                return Dashboard2ViewModel$refreshServiceLibraries$2$1.reduceState((Contract.UIState) obj);
            case 12:
                return Dashboard2ViewModel$refreshServiceLibraries$4$1.reduceState((Contract.UIState) obj);
            case 13:
                return Dashboard2ViewModel$refreshServiceLibraries$6$1.reduceState((Contract.UIState) obj);
            default:
                return Dashboard2ViewModel$refreshServiceLibraries$8$1.reduceState((Contract.UIState) obj);
        }
    }
}
