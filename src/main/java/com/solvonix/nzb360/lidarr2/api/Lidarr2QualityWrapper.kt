/*
 * Combines a quality with its revision; either one is null when its key is absent from the JSON.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

data class Lidarr2QualityWrapper(
    @SerializedName("quality") val quality: Lidarr2Quality? = null,
    @SerializedName("revision") val revision: Lidarr2QualityRevision? = null,
)
