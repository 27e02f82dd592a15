/*
 * Gson-serialized add options: by default, all episodes are monitored and missing ones searched,
 * but cutoff-unmet ones are not.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

data class Sonarr2AddOptions(
    @SerializedName("monitor")
    val monitor: String = "all",
    @SerializedName("searchForMissingEpisodes")
    val searchForMissingEpisodes: Boolean = true,
    @SerializedName("searchForCutoffUnmetEpisodes")
    val searchForCutoffUnmetEpisodes: Boolean = false
)
