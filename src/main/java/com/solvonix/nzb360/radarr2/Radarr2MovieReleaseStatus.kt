package com.solvonix.nzb360.radarr2

import com.solvonix.nzb360.radarr2.api.MovieReleaseStatus
import com.solvonix.nzb360.radarr2.api.Radarr2Movie

/** The movie's release status as a property, computed from its dates on each read. */
val Radarr2Movie.releaseStatus: MovieReleaseStatus
    get() = getReleaseStatus()
