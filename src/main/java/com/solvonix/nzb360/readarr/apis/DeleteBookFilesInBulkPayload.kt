/*
 * Wraps a list of book file ids in one payload object.
 */
package com.solvonix.nzb360.readarr.apis

data class DeleteBookFilesInBulkPayload(
    val bookFileIds: List<Long>
)
