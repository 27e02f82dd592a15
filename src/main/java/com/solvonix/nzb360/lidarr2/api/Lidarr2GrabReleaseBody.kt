/*
 * Names a release by guid and indexer id; both are required.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

data class Lidarr2GrabReleaseBody(
    @SerializedName("guid") val guid: String,
    @SerializedName("indexerId") val indexerId: Int
)
