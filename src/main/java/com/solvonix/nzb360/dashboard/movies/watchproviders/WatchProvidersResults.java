package com.solvonix.nzb360.dashboard.movies.watchproviders;

import unnamed.JsonName;

/**
 * Top-level response holding the id and the per-country results. Both are boxed and may be null.
 */
public class WatchProvidersResults {
    @JsonName("id")
    public Integer id;
    @JsonName("results")
    public Results results;
}
