/*
 * Gson model for one entry of an identity's accounts list. It maps snake_case JSON keys to
 * nullable Kotlin properties, so absent fields become null.
 */
package com.solvonix.nzb360.tracearr.api

import com.google.gson.annotations.SerializedName

data class TracearrIdentityAccountV2(
    @SerializedName("server_id") val serverId: String?,
    @SerializedName("server_type") val serverType: String?,
    @SerializedName("server_user_id") val serverUserId: String?,
    @SerializedName("external_user_id") val externalUserId: String?,
    val username: String?,
    @SerializedName("removed_at") val removedAt: String?,
)
