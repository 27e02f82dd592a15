package com.solvonix.nzb360.dashboard.movies.watchproviders;

import unnamed.JsonName;

/**
 * Each field maps to the JSON key named on it. Fields are boxed, so any of them may be null.
 */
public class Flatrate {
    @JsonName("display_priority")
    public Integer displayPriority;
    @JsonName("logo_path")
    public String logoPath;
    @JsonName("provider_id")
    public Integer providerId;
    @JsonName("provider_name")
    public String providerName;
}
