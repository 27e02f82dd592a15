/*
 * Identifies media by type and id; every other field defaults to null when omitted.
 */
package com.solvonix.nzb360.overseerr.api

data class CreateMediaRequest(
    val mediaType: String,
    val mediaId: Int,
    val seasons: List<Int>? = null,
    val serverId: Int? = null,
    val profileId: Int? = null,
    val rootFolder: String? = null,
    val userId: Int? = null,
    val tags: List<Int>? = null,
)
