/*
 * Groups cast and crew lists, both non-null but possibly empty.
 */
package com.solvonix.nzb360.overseerr.api

data class Credits(
    val cast: List<Cast>,
    val crew: List<Crew>
)
