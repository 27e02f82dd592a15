/*
 * Holds one server's identity, flags and its active directory, profile id and tag ids.
 */
package com.solvonix.nzb360.overseerr.api

data class Server(
    val id: Int,
    val name: String,
    val is4k: Boolean,
    val isDefault: Boolean,
    val activeDirectory: String,
    val activeProfileId: Int,
    val activeTags: List<Int>
)
