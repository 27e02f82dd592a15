/*
 * Decodes a language profile's id and name, defaulting to 0 and "".
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

data class Sonarr2LanguageProfile(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
)
