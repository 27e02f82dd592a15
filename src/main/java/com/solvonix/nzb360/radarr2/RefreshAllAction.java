/*
 * Holds what a refresh-all update needs: the movie lists, the selected ids, two maps, a query
 * string and an extra list. Invoking it with the current state casts that state to
 * Contract.UIState and passes all seven captured values plus the state to
 * Radarr2ViewModel$refreshAll$3.applyRefreshAll. The result is returned unchanged.
 */
package com.solvonix.nzb360.radarr2;

import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ch2;

public final class RefreshAllAction implements ch2 {
    public final List movies;
    public final Set selectedIds;
    public final List movieList;
    public final Map stateMapA;
    public final Map stateMapB;
    public final String query;
    public final List extraList;

    public RefreshAllAction(List movies, Set selectedIds, List movieList, Map stateMapA, Map stateMapB, String query, List extraList) {
        this.movies = movies;
        this.selectedIds = selectedIds;
        this.movieList = movieList;
        this.stateMapA = stateMapA;
        this.stateMapB = stateMapB;
        this.query = query;
        this.extraList = extraList;
    }

    @Override
    public final Object invoke(Object stateArg) {
        List list = this.extraList;
        // A non-UIState argument fails here with ClassCastException before applyRefreshAll runs.
        Contract.UIState state = (Contract.UIState) stateArg;
        return Radarr2ViewModel$refreshAll$3.applyRefreshAll(this.movies, this.selectedIds, this.movieList, this.stateMapA, this.stateMapB, this.query, list, state);
    }
}
