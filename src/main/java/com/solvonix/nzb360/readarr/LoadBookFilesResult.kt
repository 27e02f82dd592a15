/*
 * Both functions fetch an author's book files from readarrAPI, and the first throws when author.id
 * is null.
 */
package com.solvonix.nzb360.readarr

internal suspend fun ReadarrAuthorDetailView.loadBookFilesResult() = readarrAPI.getBookFilesForAuthor(author.id!!)

suspend fun ReadarrBookDetailView.fetchBookFilesForAuthor(authorId: Long) =
    readarrAPI.getBookFilesForAuthor(authorId)
