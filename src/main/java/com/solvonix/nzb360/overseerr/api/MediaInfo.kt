/*
 * Holds one media item's record as an immutable value, with most standard-quality fields paired
 * with a 4K twin (status, download status, service and rating ids). Timestamps stay as plain
 * strings, and the item's requests, issues and seasons are nested lists.
 */
package com.solvonix.nzb360.overseerr.api

/**
 * All three nested lists and the 4K download list are non-nullable, so an absent entry must be an
 * empty list; only the id and slug fields may be null.
 */
data class MediaInfo(
    val downloadStatus: List<DownloadStatus>,
    val downloadStatus4k: List<DownloadStatus>,
    val id: Int,
    val mediaType: String,
    val tmdbId: Int,
    val tvdbId: String?,
    val imdbId: String?,
    val status: Int,
    val status4k: Int,
    val createdAt: String,
    val updatedAt: String,
    val lastSeasonChange: String,
    val mediaAddedAt: String?,
    val serviceId: String?,
    val serviceId4k: String?,
    val externalServiceId: String?,
    val externalServiceId4k: String?,
    val externalServiceSlug: String?,
    val externalServiceSlug4k: String?,
    val ratingKey: String?,
    val ratingKey4k: String?,
    val jellyfinMediaId: String?,
    val jellyfinMediaId4k: String?,
    val requests: List<Request>,
    val issues: List<Issue>,
    val seasons: List<Season>
)
