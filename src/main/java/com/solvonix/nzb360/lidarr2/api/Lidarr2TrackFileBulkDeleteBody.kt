/*
 * Carries track file ids as JSON under the key trackFileIds.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

data class Lidarr2TrackFileBulkDeleteBody(
    @SerializedName("trackFileIds") val trackFileIds: List<Int>
)
