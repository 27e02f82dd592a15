/*
 * Bundles the search state of each entry, keyed by an integer, with two callbacks for starting
 * automatic and manual searches. The class only stores these values and hands them out through
 * getters.
 */
package com.solvonix.nzb360.radarr2;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class Radarr2MovieSearch {
    public static final int $stable = 0;
    /**
     * Keeps the map passed to the constructor as is, without copying, after casting away its
     * wildcard element type.
     */
    private final Map<Integer, MovieSearchState> states;
    private final Function1 onAutoSearch;
    private final Function1 onManualSearch;

    public Radarr2MovieSearch(Map<Integer, ? extends MovieSearchState> states, Function1 onAutoSearch,
            Function1 onManualSearch) {
        super();
        this.states = (Map<Integer, MovieSearchState>) states;
        this.onAutoSearch = onAutoSearch;
        this.onManualSearch = onManualSearch;
    }

    public final Map<Integer, MovieSearchState> getStates() {
        return this.states;
    }

    public final Function1 getOnAutoSearch() {
        return this.onAutoSearch;
    }

    public final Function1 getOnManualSearch() {
        return this.onManualSearch;
    }
}
