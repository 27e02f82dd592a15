/*
 * The JSON body for adding an album, with its artist and add options nested inside; Gson writes
 * each field under its SerializedName key.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

data class Lidarr2AddAlbumBody(
    @SerializedName("foreignAlbumId") val foreignAlbumId: String,
    @SerializedName("title") val title: String,
    @SerializedName("monitored") val monitored: Boolean = true,
    @SerializedName("anyReleaseOk") val anyReleaseOk: Boolean = true,
    @SerializedName("artist") val artist: Lidarr2AddArtistBody,
    @SerializedName("addOptions") val addOptions: Lidarr2AddAlbumOptions,
)
