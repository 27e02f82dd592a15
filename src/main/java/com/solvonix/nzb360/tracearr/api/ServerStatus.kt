package com.solvonix.nzb360.tracearr.api

/**
 * Reports whether one server is online and how many streams it is serving.
 */
data class ServerStatus(
    val id: String,
    val name: String,
    val type: ServerType,
    val online: Boolean,
    val activeStreams: Int,
)
