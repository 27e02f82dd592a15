package com.solvonix.nzb360.dashboard

/** What a [PopularItem] stands for: a Trakt movie or a Trakt show. */
enum class Type {
    Movie,
    TVShow,
}
