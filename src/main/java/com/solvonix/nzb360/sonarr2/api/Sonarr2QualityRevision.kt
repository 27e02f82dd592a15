/*
 * Revision details of a quality; absent keys give version 1, real 0 and no repack.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

data class Sonarr2QualityRevision(
    @SerializedName("version") val version: Int = 1,
    @SerializedName("real") val real: Int = 0,
    @SerializedName("isRepack") val isRepack: Boolean = false,
)
