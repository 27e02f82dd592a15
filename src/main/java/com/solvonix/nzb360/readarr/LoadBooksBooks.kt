/*
 * Loads the current author's books, and returns an empty list when author.id is null.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.Book

internal suspend fun ReadarrAuthorDetailView.loadBooksBooks() = if (author.id != null) readarrAPI.getBooksForAuthor(author.id!!.toInt()) else emptyList<Book>()
