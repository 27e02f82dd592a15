/*
 * Holds one search hit and derives a display title, a year and request and availability flags from
 * whichever of its paired nullable fields are filled.
 */
package com.solvonix.nzb360.overseerr.api

data class SearchResult(
    val id: Int,
    val mediaType: String,
    val title: String?,
    val name: String?,
    val originalTitle: String?,
    val originalName: String?,
    val releaseDate: String?,
    val firstAirDate: String?,
    val posterPath: String?,
    val backdropPath: String?,
    val overview: String?,
    val voteAverage: Double?,
    val voteCount: Int?,
    val popularity: Double?,
    val mediaInfo: MediaInfo?,
    val numberOfSeasons: Int?
) {
    /**
     * Prefers title over name, and shows the literal "Unknown" when both are null.
     */
    val displayTitle: String
        get() = title ?: name ?: "Unknown"

    // Dates shorter than four characters give no year
    val year: String
        get() = (releaseDate ?: firstAirDate)?.let { if (it.length >= 4) it.substring(0, 4) else "" } ?: ""

    /**
     * True only when mediaInfo exists and its requests list is neither null nor empty.
     */
    val isAlreadyRequested: Boolean
        get() = mediaInfo?.requests.isNullOrEmpty().not()

    // Status 5 marks media as available
    val isAvailable: Boolean
        get() = mediaInfo?.status == 5
}
