package com.solvonix.nzb360.readarr

/**
 * Keyed by the given author id rather than by the book id.
 */
suspend fun ReadarrBookDetailView.fetchBookFilesForAuthor(authorId: Long) =
    readarrAPI.getBookFilesForAuthor(authorId)
