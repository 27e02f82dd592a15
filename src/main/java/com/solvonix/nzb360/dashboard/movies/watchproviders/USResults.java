package com.solvonix.nzb360.dashboard.movies.watchproviders;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One country's providers (every country in Results uses this type): the TMDB page that lists
 * them, and the providers that stream, rent or sell the title. Each list is null when the
 * response has no entry of that kind. The lists hold WatchProvider, whose fields are the same as
 * Buy, Flatrate and Rent, so callers can tag each entry with its streamType.
 */
public class USResults {
    @SerializedName("link")
    public String link;
    @SerializedName("flatrate")
    public List<WatchProvider> flatrate;
    @SerializedName("rent")
    public List<WatchProvider> rent;
    @SerializedName("buy")
    public List<WatchProvider> buy;
}
