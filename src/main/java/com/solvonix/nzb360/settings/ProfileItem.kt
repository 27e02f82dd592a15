/*
 * Immutable profile row with display name, server name and id, and active and startup flags.
 */
package com.solvonix.nzb360.settings

data class ProfileItem(
    val displayName: String,
    val serverNameWithId: String,
    val isActive: Boolean,
    val isStartup: Boolean,
)
