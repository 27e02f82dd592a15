/*
 * Holds one user row: identity and contact fields, play totals, last-session details and numeric
 * flags, with only isHeader, the record counts, friendly_name, plays, duration and last_seen
 * reassignable.
 */
package com.solvonix.nzb360.tautulli.api

/**
 * isHeader is the only parameter with a default of false, so every other field must be passed;
 * data-class equality and copy cover all of them.
 */
data class User(
    var isHeader: Boolean = false,

    var recordsFiltered: Int,
    var recordsTotal: Int,

    val row_id: Int,
    val user_id: Long,
    val username: String?,
    var friendly_name: String,

    val title: String?,
    val email: String?,
    val user_thumb: String?,

    var plays: Int,
    var duration: Int,

    var last_seen: Long,
    val last_played: String?,
    val history_row_id: Int,
    val ip_address: String?,
    val platform: String?,
    val player: String?,
    val rating_key: Int,
    val media_type: String?,
    val thumb: String?,
    val parent_title: String?,
    val media_index: Int,
    val parent_media_index: Any?,
    val live: Int,
    val originally_available_at: String?,
    val guid: String?,
    val transcode_decision: String?,
    val do_notify: Int,
    val keep_history: Int,
    val allow_guest: Int,
    val is_active: Int)
