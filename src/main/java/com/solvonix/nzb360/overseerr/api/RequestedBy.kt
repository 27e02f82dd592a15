/*
 * Holds one user account's fields as a logic-free data class; equality, hashing and copy all come
 * from the constructor fields.
 */
package com.solvonix.nzb360.overseerr.api

/**
 * Only the fields marked nullable may be null; plexToken, avatar and email are declared non-null.
 */
data class RequestedBy(
    val permissions: Int,
    val warnings: List<String>,
    val id: Int,
    val email: String,
    val plexUsername: String?,
    val jellyfinUsername: String?,
    val username: String,
    val recoveryLinkExpirationDate: String?,
    val userType: Int,
    val plexId: String?,
    val jellyfinUserId: String?,
    val jellyfinDeviceId: String?,
    val jellyfinAuthToken: String?,
    val plexToken: String,
    val avatar: String,
    val movieQuotaLimit: String?,
    val movieQuotaDays: String?,
    val tvQuotaLimit: String?,
    val tvQuotaDays: String?,
    val createdAt: String,
    val updatedAt: String,
    val requestCount: Int,
    val displayName: String
)
