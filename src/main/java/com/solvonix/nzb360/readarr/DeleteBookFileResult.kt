/*
 * Deletes one book file through readarrAPI, identified by its id.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.BookFile

suspend fun ReadarrBookDetailView.deleteBookFile(bookFile: BookFile) =
    readarrAPI.deleteBookFile(bookFile.id)
