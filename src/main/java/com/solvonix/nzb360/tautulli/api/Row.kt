/*
 * Holds one record of API results as plain values, with no logic beyond the equality, hashing,
 * copy and toString that a data class generates.
 */
package com.solvonix.nzb360.tautulli.api

/**
 * Text fields and labels are nullable, so callers must handle absent values, while the numeric
 * fields are never null; last_play and last_watch are Long, and started and stopped are kept as
 * strings.
 */
data class Row(
    val title: String?,
    val year: Int,
    val total_plays: Int,
    val total_duration: Int,
    val users_watched: Int,
    val rating_key: Int,
    val grandparent_rating_key: Int,
    val last_play: Long,
    val grandparent_thumb: String?,
    val thumb: String?,
    val art: String?,
    val section_id: Int,
    val media_type: String?,
    val content_rating: String?,
    val labels: List<String>?,
    val user: String?,
    val friendly_name: String?,
    val platform: String?,
    val live: Int,
    val guid: String?,
    val row_id: Int,
    val section_type: String?,
    val section_name: String?,
    val library_thumb: String?,
    val library_art: String?,
    val user_id: Int,
    val user_thumb: String?,
    val grandparent_title: String?,
    val grandchild_title: String?,
    val media_index: Int,
    val parent_media_index: Int,
    val last_watch: Long,
    val player: String?,
    val platform_name: String?,
    val count: Int,
    val started: String?,
    val stopped: String?
)
