package com.solvonix.nzb360.tracearr

/**
 * Watched titles resolved to the providers' native IDs:
 *  - [mine]: titles the configured "me" user has watched.
 *  - [anyone]: titles anyone on the server has watched.
 */
data class TracearrWatchedIds(
    val mine: TracearrWatchedSet = TracearrWatchedSet(),
    val anyone: TracearrWatchedSet = TracearrWatchedSet(),
) {
    /** True when neither audience has any watched titles. */
    val isEmpty: Boolean get() = mine.isEmpty && anyone.isEmpty
}
