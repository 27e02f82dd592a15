/*
 * Wraps a Radarr2Quality under the JSON key quality, and holds null when that key is absent.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

data class Radarr2QualityWrapper(
    @SerializedName("quality") val quality: Radarr2Quality? = null
)
