/*
 * A movie's ratings read from JSON by Gson, with one optional value per rating source; any source
 * missing from the payload stays null.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

data class Radarr2Ratings(
    @SerializedName("imdb") val imdb: Radarr2RatingValue? = null,
    @SerializedName("tmdb") val tmdb: Radarr2RatingValue? = null,
    @SerializedName("rottenTomatoes") val rottenTomatoes: Radarr2RatingValue? = null,
    @SerializedName("metacritic") val metacritic: Radarr2RatingValue? = null,
    @SerializedName("trakt") val trakt: Radarr2RatingValue? = null
)
