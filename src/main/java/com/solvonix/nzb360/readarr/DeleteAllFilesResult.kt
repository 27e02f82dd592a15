/*
 * Deletes all the given book files in one bulk request by collecting their ids into a mutable
 * list.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.BookFile

suspend fun ReadarrBookDetailView.deleteAllBookFiles(bookFiles: List<BookFile>) =
    readarrAPI.deleteBookFilesInBulk(bookFiles.map { bookFile -> bookFile.id }.toMutableList())
