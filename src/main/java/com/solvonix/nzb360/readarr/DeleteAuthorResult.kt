/*
 * Forwards an author deletion, with its delete-files and exclusion flags, to readarrAPI.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.Author

internal suspend fun ReadarrAuthorDetailView.deleteAuthorResult(author: Author, deleteFiles: Boolean, excludeAuthor: Boolean) = readarrAPI.deleteAuthor(author, deleteFiles, excludeAuthor)
