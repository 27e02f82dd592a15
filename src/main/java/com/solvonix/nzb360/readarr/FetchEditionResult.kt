/*
 * Loads edition data for the view's book, keyed by the book's id.
 */
package com.solvonix.nzb360.readarr

suspend fun ReadarrBookDetailView.fetchEditions() = readarrAPI.getEdition(book.id)
