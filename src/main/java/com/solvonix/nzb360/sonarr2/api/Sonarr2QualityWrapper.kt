/*
 * Bundles a Sonarr2Quality with its Sonarr2QualityRevision; either is null if missing from JSON.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

data class Sonarr2QualityWrapper(
    @SerializedName("quality") val quality: Sonarr2Quality? = null,
    @SerializedName("revision") val revision: Sonarr2QualityRevision? = null,
)
