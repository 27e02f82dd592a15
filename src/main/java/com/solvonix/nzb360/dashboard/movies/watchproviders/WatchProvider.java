package com.solvonix.nzb360.dashboard.movies.watchproviders;

import unnamed.JsonName;

/**
 * Same JSON fields as Buy, Flatrate and Rent. streamType has no JsonName, so it is not tied to any
 * response key.
 */
public class WatchProvider {
    @JsonName("display_priority")
    public Integer displayPriority;
    @JsonName("logo_path")
    public String logoPath;
    @JsonName("provider_id")
    public Integer providerId;
    @JsonName("provider_name")
    public String providerName;
    public String streamType;
}
