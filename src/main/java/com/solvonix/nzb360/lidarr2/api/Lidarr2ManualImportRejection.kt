/*
 * One reason, with its type, that a manual-import file was rejected.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

data class Lidarr2ManualImportRejection(
    @SerializedName("reason") val reason: String = "",
    @SerializedName("type") val type: String = "",
)
