/*
 * Wraps the single non-null reason string given when terminating a stream.
 */
package com.solvonix.nzb360.tracearr.api

data class TerminateStreamRequest(
    val reason: String,
)
