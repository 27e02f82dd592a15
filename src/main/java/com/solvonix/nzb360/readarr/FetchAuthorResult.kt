/*
 * Loads the author of the view's book by the book's authorId.
 */
package com.solvonix.nzb360.readarr

suspend fun ReadarrBookDetailView.fetchAuthor() = readarrAPI.getAuthor(book.authorId)
