/*
 * Pairs a quality with its revision for manual import; either may be null when absent.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

data class Radarr2ManualImportQuality(
    @SerializedName("quality") val quality: Radarr2Quality? = null,
    @SerializedName("revision") val revision: Radarr2QualityRevision? = null,
)
