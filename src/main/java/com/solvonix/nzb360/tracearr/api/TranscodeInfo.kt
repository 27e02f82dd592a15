/*
 * Holds transcoding details for a playback stream: container decision, hardware encode and decode
 * use, speed, throttling and reasons. Every field is nullable.
 */
package com.solvonix.nzb360.tracearr.api

data class TranscodeInfo(
    val containerDecision: DecisionType?,
    val sourceContainer: String?,
    val streamContainer: String?,
    val hwRequested: Boolean?,
    val hwDecoding: String?,
    val hwEncoding: String?,
    val speed: Double?,
    val throttled: Boolean?,
    val reasons: List<String>?,
)
