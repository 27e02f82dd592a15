package com.solvonix.nzb360.readarr

/**
 * Throws NullPointerException if the view's author has no id yet.
 */
internal suspend fun ReadarrAuthorDetailView.loadBookFilesResult() = readarrAPI.getBookFilesForAuthor(author.id!!)
