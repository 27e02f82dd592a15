/*
 * Holds one news server's name, activity, connection counts and error text.
 */
package com.solvonix.nzb360.sabnzbd2.api

data class SabNewsServer(
    val name: String,
    val active: Boolean,
    val activeConnections: Int,
    val totalConnections: Int,
    val error: String
)
