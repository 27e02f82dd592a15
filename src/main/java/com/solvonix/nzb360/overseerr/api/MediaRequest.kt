/*
 * Holds one media request's server, profile, folder, user and tag ids; seasons, unlike tags, may
 * be null.
 */
package com.solvonix.nzb360.overseerr.api

data class MediaRequest(
    val mediaType: String,
    val serverId: Int,
    val profileId: Int,
    val rootFolder: String,
    val userId: Int,
    val tags: List<Int>,
    val seasons: List<Int>?
)
