/*
 * Gson model of an identity and its account entries; only id is non-nullable, and plex_account_id
 * is mapped explicitly.
 */
package com.solvonix.nzb360.tracearr.api

import com.google.gson.annotations.SerializedName

data class TracearrIdentityV2(
    val id: String,
    val username: String?,
    val email: String?,
    @SerializedName("plex_account_id") val plexAccountId: String?,
    val accounts: List<TracearrIdentityAccountV2> = emptyList(),
)
