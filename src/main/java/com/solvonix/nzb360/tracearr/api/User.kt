/*
 * Holds one user's account data: role, trust score, violation and session counts, and owning
 * server. Timestamps stay as strings, and thumbUrl, avatarUrl and lastActivityAt may be null.
 */
package com.solvonix.nzb360.tracearr.api

data class User(
    val id: String,
    val username: String,
    val displayName: String,
    val thumbUrl: String?,
    val avatarUrl: String?,
    val role: UserRole,
    val trustScore: Int,
    val totalViolations: Int,
    val serverId: String,
    val serverName: String,
    val lastActivityAt: String?,
    val sessionCount: Int,
    val createdAt: String,
)
