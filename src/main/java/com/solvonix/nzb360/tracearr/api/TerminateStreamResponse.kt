/*
 * Reports whether a termination succeeded, with a log id and message text.
 */
package com.solvonix.nzb360.tracearr.api

data class TerminateStreamResponse(
    val success: Boolean,
    val terminationLogId: String,
    val message: String,
)
