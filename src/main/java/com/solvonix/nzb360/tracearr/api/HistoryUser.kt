/*
 * Identifies a user by id and username; both image URL fields may be null.
 */
package com.solvonix.nzb360.tracearr.api

data class HistoryUser(
    val id: String,
    val username: String,
    val thumbUrl: String?,
    val avatarUrl: String?,
)
