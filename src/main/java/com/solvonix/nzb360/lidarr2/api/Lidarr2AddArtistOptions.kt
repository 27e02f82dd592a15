/*
 * Holds the nested add options; left unset, Gson writes monitor "all", an empty album list,
 * monitored true and no missing-album search.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

data class Lidarr2AddArtistOptions(
    @SerializedName("monitor") val monitor: String = "all",
    @SerializedName("albumsToMonitor") val albumsToMonitor: List<String> = emptyList(),
    @SerializedName("monitored") val monitored: Boolean = true,
    @SerializedName("searchForMissingAlbums") val searchForMissingAlbums: Boolean = false
)
