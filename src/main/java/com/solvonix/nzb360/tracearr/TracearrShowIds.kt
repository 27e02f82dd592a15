package com.solvonix.nzb360.tracearr

/**
 * Holds a show's TVDB and TMDB ids, either or both of which may be null.
 */
data class TracearrShowIds(val tvdbId: Int?, val tmdbId: Int?)
