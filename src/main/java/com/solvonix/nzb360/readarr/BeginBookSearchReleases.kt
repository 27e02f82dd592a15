/*
 * Starts a release search for the view's current book, passing the book's id to readarrAPI.
 */
package com.solvonix.nzb360.readarr

suspend fun ReadarrBookDetailView.searchBookReleases() = readarrAPI.searchForBookRelease(book.id)
