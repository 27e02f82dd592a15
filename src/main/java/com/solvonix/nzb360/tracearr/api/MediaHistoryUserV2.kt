/*
 * Describes a history entry's user; every field is nullable, and SerializedName maps snake_case
 * JSON keys.
 */
package com.solvonix.nzb360.tracearr.api

import com.google.gson.annotations.SerializedName

data class MediaHistoryUserV2(
    val id: String?,
    @SerializedName("server_user_id") val serverUserId: String?,
    val username: String?,
    @SerializedName("thumb_url") val thumbUrl: String?,
    @SerializedName("avatar_url") val avatarUrl: String?,
)
