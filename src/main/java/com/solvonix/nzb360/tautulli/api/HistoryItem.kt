/*
 * Holds one history record as a single value type, combining timing, user, player, media and
 * progress fields with two mutable flags.
 */
package com.solvonix.nzb360.tautulli.api

/**
 * Equality, hashCode and copy cover every constructor property, including the mutable isHeader,
 * filteringByUser and title, so changing any of them changes equality and hash results. Both flags
 * default to false, so callers need only supply the other fields. transcode_decision is the only
 * String that cannot be null.
 */
data class HistoryItem(var isHeader: Boolean = false, var filteringByUser: Boolean = false, val reference_id: Int, val row_id: Int, val id: Int, val date: Long, val started: Long,
                       val stopped: Long, val duration: Int, val play_duration: Int, val paused_counter: Int, val user_id: Int, val user: String?, val friendly_name: String?,
                       val user_thumb: String?, val platform: String?, val product: String?, val player: String?, val ip_address: String?, val live: Int,
                       val machine_id: String?, val location: String?, val secure: Int, val relayed: Int, val media_type: String?, val rating_key: Int,
                       val parent_rating_key: Int, val grandparent_rating_key: Int, val full_title: String?, var title: String?, val parent_title: String?, val grandparent_title: String?,
                       val original_title: String?, val year: Int, val media_index: Int, val parent_media_index: Int, val thumb: String?, val originally_available_at: String?,
                       val guid: String?, val transcode_decision: String, val percent_complete: Int, val watched_status: Double, val group_count: Int, val group_ids: Int,
                       val state: String?, val session_key: Int)
