/*
 * Holds current playback sessions plus stream counts and bandwidth totals.
 */
package com.solvonix.nzb360.tautulli.api

data class SessionResponse(
    val lan_bandwidth: Int,
    val sessions: List<Session>,
    val stream_count: String,
    val stream_count_direct_play: Int,
    val stream_count_direct_stream: Int,
    val stream_count_transcode: Int,
    val total_bandwidth: Int,
    val wan_bandwidth: Int
) {
    /**
     * Transient backing field, so field-based serializers skip it; it stays null until assigned.
     */
    @Transient
    var transcodeSplit: String? = null
}
