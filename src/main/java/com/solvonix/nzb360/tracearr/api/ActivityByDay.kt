/*
 * Holds a count for one day, with its day number and name.
 */
package com.solvonix.nzb360.tracearr.api

data class ActivityByDay(
    val day: Int,
    val name: String,
    val count: Int)
