/*
 * Describes one file offered for manual import, with its matched author, book, edition, quality
 * and rejections.
 */
package com.solvonix.nzb360.readarr.apis

import com.solvonix.nzb360.radarrapi.Rejection

/**
 * isChecked, author, book, edition fields and quality are var, so they can be reassigned after
 * construction; editionId defaults to null.
 */
data class ManualImportItem (
    var isChecked: Boolean,
    val id: Int,
    val path: String,
    val name: String,
    val size: Long,
    var author: Author,
    var book: Book,
    var editionId: Int? = null,
    var foreignEditionId: String?,
    var quality: RecordQuality,
    val qualityWeight: Int,
    val downloadId: String,
    val indexerFlags: Int,
    val rejections: List<Rejection>,
)
