/*
 * Add options for an album; searchForNewAlbum defaults to false.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

data class Lidarr2AddAlbumOptions(
    @SerializedName("searchForNewAlbum") val searchForNewAlbum: Boolean = false,
)
