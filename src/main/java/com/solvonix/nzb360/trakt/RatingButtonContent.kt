/*
 * Holds what a rating button shows: loading flag, headline, chips.
 */
package com.solvonix.nzb360.trakt

private data class RatingButtonContent(
    val isLoading: Boolean,
    val headline: String?,
    val chips: List<RatingChip>
)
