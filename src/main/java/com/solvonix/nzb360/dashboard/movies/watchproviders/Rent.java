/*
 * Gson reads each field from the key in its SerializedName, so the Java field names can change
 * freely; absent keys stay null.
 */
package com.solvonix.nzb360.dashboard.movies.watchproviders;

import com.google.gson.annotations.SerializedName;

public class Rent {
    @SerializedName("display_priority")
    public Integer displayPriority;
    @SerializedName("logo_path")
    public String logoPath;
    @SerializedName("provider_id")
    public Integer providerId;
    @SerializedName("provider_name")
    public String providerName;
}
