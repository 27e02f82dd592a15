/*
 * Records one parity run; progress and the correcting, paused and running flags may be null.
 */
package com.solvonix.nzb360.unraid.api

data class ParityEntry(
    val date: String,
    val duration: Long,
    val speed: String,
    val status: String,
    val errors: Int,
    val progress: Double?,
    val correcting: Boolean?,
    val paused: Boolean?,
    val running: Boolean?
)
