/*
 * Identifies a history entry's user, with initials stored beside the name and the avatar optional.
 */
package com.solvonix.nzb360.tracearr.composables

data class HistoryUser(
    val initials: String,
    val name: String,
    val avatarUrl: String? = null,
)
