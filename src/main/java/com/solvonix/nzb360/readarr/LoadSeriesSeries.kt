/*
 * Loads the current author's series, and throws if author.id is null.
 */
package com.solvonix.nzb360.readarr

internal suspend fun ReadarrAuthorDetailView.loadSeriesSeries() = readarrAPI.getSeriesForAuthor(author.id!!.toInt())
