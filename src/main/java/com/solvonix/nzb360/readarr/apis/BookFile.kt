/*
 * Describes one stored book file: path, size, add date and quality details.
 */
package com.solvonix.nzb360.readarr.apis

data class BookFile (
val authorId: Long,
val bookId: Long,
val path: String,
val size: Long,
val dateAdded: String,
val quality: RecordQuality,
val qualityWeight: Long,
val qualityCutoffNotMet: Boolean,
val id: Long
)
