/*
 * Holds one user record as immutable fields; the Plex, quota, username and recovery fields are
 * nullable, while the Jellyfin fields are non-null strings.
 */
package com.solvonix.nzb360.overseerr.api

/**
 * As a data class, equality, hashing and copy cover every constructor field listed here.
 */
data class CreatedBy(
    val permissions: Int,
    val warnings: List<String>,
    val id: Int,
    val email: String,
    val plexUsername: String?,
    val jellyfinUsername: String,
    val username: String?,
    val recoveryLinkExpirationDate: String?,
    val userType: Int,
    val plexId: String?,
    val jellyfinUserId: String,
    val jellyfinDeviceId: String,
    val jellyfinAuthToken: String,
    val plexToken: String?,
    val avatar: String,
    val movieQuotaLimit: Int?,
    val movieQuotaDays: Int?,
    val tvQuotaLimit: Int?,
    val tvQuotaDays: Int?,
    val createdAt: String,
    val updatedAt: String,
    val requestCount: Int,
    val displayName: String
)
