/*
 * One reason a manual-import file was rejected, with its type; both default to empty.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

data class Radarr2ManualImportRejection(
    @SerializedName("reason") val reason: String = "",
    @SerializedName("type") val type: String = "",
)
