/*
 * Describes one selectable user, with an optional avatar and a possibly empty server-name list.
 */
package com.solvonix.nzb360.tracearr

data class PersonalUserPickerItem(
    val id: String,
    val username: String,
    val avatarUrl: String? = null,
    val serverNames: List<String> = emptyList(),
)
