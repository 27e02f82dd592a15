package com.solvonix.nzb360.readarr.apis

/**
 * Sealed, so a when covering Success, Failure and Queued needs no else branch.
 */
sealed class AuthorImportResult {
    /** The import succeeded; carries the imported author, if any. */
    data class Success(val author: Author?) : AuthorImportResult()

    /** The import failed, with a message describing why. */
    data class Failure(val message: String) : AuthorImportResult()

    /** The import was queued, with a message describing it. */
    data class Queued(val message: String) : AuthorImportResult()
}
