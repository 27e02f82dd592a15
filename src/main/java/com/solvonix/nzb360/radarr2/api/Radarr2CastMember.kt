/*
 * Credit record parsed from JSON, with a helper that picks which image URL to show.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps the defaults
 * for absent keys.
 */
data class Radarr2CastMember(
    @SerializedName("personName") val personName: String = "",
    @SerializedName("creditTmdbId") val creditTmdbId: String? = null,
    @SerializedName("personTmdbId") val personTmdbId: Int = 0,
    @SerializedName("movieId") val movieId: Int = 0,
    @SerializedName("images") val images: List<Radarr2Image> = emptyList(),
    @SerializedName("character") val character: String? = null,
    @SerializedName("order") val order: Int = 0,
    @SerializedName("type") val type: String = "",
    @SerializedName("id") val id: Int = 0,
    @SerializedName("department") val department: String? = null,
    @SerializedName("job") val job: String? = null
) {
    fun getPhotoUrl(): String? {
        // Tries the first "headshot" image, then falls back to the first image, and returns null
        // when images is empty.
        return images.find { it.coverType == "headshot" }?.remoteUrl
            ?: images.firstOrNull()?.remoteUrl
    }
}
