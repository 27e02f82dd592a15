/*
 * Immutable wrapper around a list of ReleaseResult groups, each holding its own ReleaseDate
 * entries.
 */
package com.solvonix.nzb360.overseerr.api

data class Releases(
    val results: List<ReleaseResult>
)
