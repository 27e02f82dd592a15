/*
 * Identifies the user behind a violation; both image URLs are nullable, so either may be absent.
 */
package com.solvonix.nzb360.tracearr.api

data class ViolationUser(
    val id: String,
    val username: String,
    val thumbUrl: String?,
    val avatarUrl: String?,
)
