/*
 * Fetches full movie or series details for one media item by its tmdbId and writes them into the
 * view model's UI state. The extension function picks the API call from mediaType, then passes the
 * result to one of four private UIState transforms through setStateOnMain. Each transform rebuilds
 * state with copy and replaces only the media of entries whose id matches. The finally block
 * removes the entry in ongoingEnrichments keyed by requestId, or by issueId when requestId is
 * null.
 */
package com.solvonix.nzb360.overseerr.mainview

import com.solvonix.nzb360.overseerr.api.Media
import com.solvonix.nzb360.overseerr.api.Movie
import com.solvonix.nzb360.overseerr.api.OverseerrAPI
import com.solvonix.nzb360.overseerr.api.Series

/**
 * requestId takes precedence over issueId. A null media or a mediaType other than "movie" or "tv"
 * leaves state unchanged.
 */
internal suspend fun OverseerrMainViewModel.enrichMedia(
    media: Media?,
    requestId: Int?,
    issueId: Int?,
) {
    // Every return path below, including the early ones, still passes through the finally cleanup.
    try {
        when (media?.mediaType) {
            "movie" -> {
                // A null from the API ends enrichment with no state change.
                val movie = OverseerrAPI.getMovie(media!!.tmdbId) ?: return
                movie.title
                // With requestId = 7 and issueId = 3, only requests with id 7 are updated and
                // issues are left untouched.
                if (requestId != null) {
                    val mediaId = requestId
                    setStateOnMain { it.applyMovieToRequests(mediaId, movie) }
                } else {
                    // When both ids are null, nothing is applied.
                    val mediaId = issueId ?: return
                    setStateOnMain { it.applyMovieToIssues(mediaId, movie) }
                }
            }
            "tv" -> {
                val series = OverseerrAPI.getSeries(media!!.tmdbId) ?: return
                series.name
                if (requestId != null) {
                    val mediaId = requestId
                    setStateOnMain { it.applySeriesToRequests(mediaId, series) }
                } else {
                    val mediaId = issueId ?: return
                    setStateOnMain { it.applySeriesToIssues(mediaId, series) }
                }
            }
            else -> return
        }
    } finally {
        // The in-flight marker is released on every exit path, including failures.
        ongoingEnrichments.remove(requestId ?: issueId!!)
    }
}

/**
 * Sets the movie on matching entries in requestList, selectedRequestItem and editingRequest within
 * one state copy. editingRequest is rebuilt from editRequestItem, and non-matching or null items
 * pass through unchanged.
 */
private fun Contract.UIState.applyMovieToRequests(
    mediaId: Int?,
    movie: Movie,
): Contract.UIState = copy(
    requestList = requestList.map { r ->
        if (mediaId != null && r.id == mediaId) {
            r.copy(
                media = r.media.copy(
                    movie = movie,
                ),
            )
        } else {
            r
        }
    },
    selectedRequestItem = selectedRequestItem?.let { selectedItem ->
        if (mediaId != null && selectedItem.id == mediaId) {
            selectedItem.copy(
                media = selectedItem.media.copy(
                    movie = movie,
                ),
            )
        } else {
            selectedItem
        }
    },
    editingRequest = editRequestItem?.let { editItem ->
        if (mediaId != null && editItem.id == mediaId) {
            editItem.copy(
                media = editItem.media.copy(
                    movie = movie,
                ),
            )
        } else {
            editItem
        }
    },
)

/**
 * Only issueList is updated, so issue enrichment never touches the request selections.
 */
private fun Contract.UIState.applyMovieToIssues(
    mediaId: Int?,
    movie: Movie,
): Contract.UIState = copy(
    issueList = issueList.map { issue ->
        if (mediaId != null && issue.id == mediaId) {
            issue.copy(
                media = issue.media.copy(
                    movie = movie,
                ),
            )
        } else {
            issue
        }
    },
)

/**
 * Same matching as applyMovieToRequests, but fills the series field instead of movie.
 */
private fun Contract.UIState.applySeriesToRequests(
    mediaId: Int?,
    series: Series,
): Contract.UIState = copy(
    requestList = requestList.map { r ->
        if (mediaId != null && r.id == mediaId) {
            r.copy(
                media = r.media.copy(
                    series = series,
                ),
            )
        } else {
            r
        }
    },
    selectedRequestItem = selectedRequestItem?.let { selectedItem ->
        if (mediaId != null && selectedItem.id == mediaId) {
            selectedItem.copy(
                media = selectedItem.media.copy(
                    series = series,
                ),
            )
        } else {
            selectedItem
        }
    },
    editingRequest = editRequestItem?.let { editItem ->
        if (mediaId != null && editItem.id == mediaId) {
            editItem.copy(
                media = editItem.media.copy(
                    series = series,
                ),
            )
        } else {
            editItem
        }
    },
)

/**
 * Issue counterpart for series, matching on issue id.
 */
private fun Contract.UIState.applySeriesToIssues(
    mediaId: Int?,
    series: Series,
): Contract.UIState = copy(
    issueList = issueList.map { issue ->
        if (mediaId != null && issue.id == mediaId) {
            issue.copy(
                media = issue.media.copy(
                    series = series,
                ),
            )
        } else {
            issue
        }
    },
)
