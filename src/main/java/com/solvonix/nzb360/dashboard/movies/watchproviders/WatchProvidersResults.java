/*
 * Holds the top-level watch-provider response as Gson reads it. A missing results key leaves
 * results null, so check it before reading a region.
 */
package com.solvonix.nzb360.dashboard.movies.watchproviders;

import com.google.gson.annotations.SerializedName;

public class WatchProvidersResults {
    @SerializedName("id")
    public Integer id;
    @SerializedName("results")
    public Results results;
}
