package com.solvonix.nzb360.readarr.apis

/**
 * Result of a release search, with the [releases] and the [hiddenReleases] kept in separate lists.
 */
data class ReleaseSearchResponse(
    val releases: List<SearchReleaseResult> = emptyList(),
    val hiddenReleases: List<SearchReleaseResult> = emptyList()
)
