/*
 * Fetches one author by id through the detail view's readarrAPI.
 */
package com.solvonix.nzb360.readarr

internal suspend fun ReadarrAuthorDetailView.getAuthorFromIdTempAuthor(authorId: Long) = readarrAPI.getAuthor(authorId)
