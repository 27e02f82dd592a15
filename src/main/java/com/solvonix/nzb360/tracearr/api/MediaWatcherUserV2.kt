/*
 * Identifies a user who watched a media item; every field is nullable, so any of them may be
 * absent.
 */
package com.solvonix.nzb360.tracearr.api

import com.google.gson.annotations.SerializedName

data class MediaWatcherUserV2(
    @SerializedName("server_user_id") val serverUserId: String?,
    @SerializedName("user_id") val userId: String?,
    val username: String?,
    @SerializedName("identity_name") val identityName: String?,
)
