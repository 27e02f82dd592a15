/*
 * Pairs a platform name with a count; ActivityResponse holds these as platforms.
 */
package com.solvonix.nzb360.tracearr.api

data class ActivityPlatform(
    val platform: String,
    val count: Int)
