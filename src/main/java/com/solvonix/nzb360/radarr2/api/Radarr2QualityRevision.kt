/*
 * Records a quality revision: version defaults to 1, while real defaults to 0 and isRepack to
 * false.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

data class Radarr2QualityRevision(
    @SerializedName("version") val version: Int = 1,
    @SerializedName("real") val real: Int = 0,
    @SerializedName("isRepack") val isRepack: Boolean = false
)
