/*
 * Holds one history entry with book and author ids. The author and book fields are mutable and
 * nullable, so they can be assigned after construction.
 */
package com.solvonix.nzb360.readarr.apis

data class HistoryRecord(
    val bookId: Long,
    val authorId: Long,
    val sourceTitle: String?,
    val quality: RecordQuality,
    val qualityCutoffNotMet: Boolean,
    val date: String,
    val downloadId: String,
    val eventType: String,
    val data: Data,
    val id: Long,
    var author: Author?,
    var book: Book?
)
