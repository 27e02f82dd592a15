package com.solvonix.nzb360.dashboard.movies.watchproviders;

import com.google.gson.annotations.SerializedName;

/**
 * Same JSON fields as Buy, Flatrate and Rent. streamType has no SerializedName, so it is not tied to any
 * response key.
 */
public class WatchProvider {
    @SerializedName("display_priority")
    public Integer displayPriority;
    @SerializedName("logo_path")
    public String logoPath;
    @SerializedName("provider_id")
    public Integer providerId;
    @SerializedName("provider_name")
    public String providerName;
    public String streamType;
}
