/*
 * One reason a manual-import candidate was rejected, with its type label.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

data class Sonarr2ManualImportRejection(
    @SerializedName("reason") val reason: String = "",
    @SerializedName("type") val type: String = ""
)
