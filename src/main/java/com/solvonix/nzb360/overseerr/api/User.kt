/*
 * Holds one user account's record: id, email, display name, permission and user-type integers,
 * request count and timestamps as strings, plus nullable usernames, avatar, and Plex and Jellyfin
 * ids and tokens.
 */
package com.solvonix.nzb360.overseerr.api

data class User(
    val permissions: Int,
    val warnings: List<String>,
    val id: Int,
    val email: String,
    val plexUsername: String?,
    val jellyfinUsername: String?,
    val username: String?,
    val recoveryLinkExpirationDate: String?,
    val userType: Int,
    val plexId: Int?,
    val jellyfinUserId: String?,
    val jellyfinDeviceId: String?,
    val jellyfinAuthToken: String?,
    val plexToken: String?,
    val avatar: String?,
    val createdAt: String,
    val updatedAt: String,
    val requestCount: Int,
    val displayName: String
)
