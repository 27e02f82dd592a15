/*
 * Holds one download entry as an immutable value.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

/**
 * File name, size and the three nullable ids may be omitted; every other field is required.
 */
data class CombinedDownloadItem(
    val id: Int,
    val imageUrl: Any,
    val title: String,
    val subtitle: String,
    val fileName: String = "",
    val fileSizeBytes: Long = 0,
    val mediaType: Type,
    val serviceItemId: Int,
    val releaseDateInMillis: Long,
    val seasonNumber: Int? = null,
    val episodeId: Int? = null,
    val tmdbId: Int? = null,
)
