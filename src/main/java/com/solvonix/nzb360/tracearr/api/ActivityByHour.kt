/*
 * Holds the count recorded for one hour, identified by its number.
 */
package com.solvonix.nzb360.tracearr.api

data class ActivityByHour(
    val hour: Int,
    val count: Int)
