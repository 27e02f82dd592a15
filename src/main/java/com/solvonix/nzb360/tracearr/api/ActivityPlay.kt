/*
 * Pairs a date string with a count; ActivityResponse holds these as plays.
 */
package com.solvonix.nzb360.tracearr.api

data class ActivityPlay(
    val date: String,
    val count: Int)
