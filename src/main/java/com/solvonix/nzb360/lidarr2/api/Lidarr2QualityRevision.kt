/*
 * Revision details for a quality; when keys are missing, the version is 1, real is 0 and repack is
 * false.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

data class Lidarr2QualityRevision(
    @SerializedName("version") val version: Int = 1,
    @SerializedName("real") val real: Int = 0,
    @SerializedName("isRepack") val isRepack: Boolean = false,
)
