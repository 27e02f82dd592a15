/*
 * Fetches a book through readarrAPI for any given id, not only the view's book.
 */
package com.solvonix.nzb360.readarr

suspend fun ReadarrBookDetailView.fetchBookById(bookId: Long) =
    readarrAPI.getBook(bookId)
