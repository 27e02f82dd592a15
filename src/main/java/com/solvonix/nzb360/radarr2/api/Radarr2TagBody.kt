/*
 * Request body that carries only a tag label, with no id.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

data class Radarr2TagBody(
    @SerializedName("label") val label: String,
)
