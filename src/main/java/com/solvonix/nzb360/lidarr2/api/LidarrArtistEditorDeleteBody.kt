/*
 * Serializes artist ids with two flags that stay false unless the caller sets them.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

data class LidarrArtistEditorDeleteBody(
    @SerializedName("artistIds") val artistIds: List<Int>,
    @SerializedName("deleteFiles") val deleteFiles: Boolean = false,
    @SerializedName("addImportListExclusion") val addImportListExclusion: Boolean = false
)
