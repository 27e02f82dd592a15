/*
 * Top-level user stats reply holding the user id, three stat windows and top genres.
 * SerializedName maps the snake_case JSON keys.
 */
package com.solvonix.nzb360.tracearr.api

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a missing key gives an empty or zeroed value.
 */
data class UserStatsResponseV2(
    @SerializedName("user_id")
    val userId: String? = null,
    val windows: UserStatsWindowsV2 = UserStatsWindowsV2(),
    @SerializedName("top_genres")
    val topGenres: List<UserGenreV2> = emptyList(),
)
