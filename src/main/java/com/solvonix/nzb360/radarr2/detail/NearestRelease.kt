/*
 * Pairs a Long day count with an isTheatrical flag as one value; equality compares both fields.
 */
package com.solvonix.nzb360.radarr2.detail

internal data class NearestRelease(val days: Long, val isTheatrical: Boolean)
