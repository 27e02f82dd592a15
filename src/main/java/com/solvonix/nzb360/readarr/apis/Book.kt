/*
 * Holds one book record as plain data, keeping dates as unparsed strings and nested ratings,
 * links, editions and files in their own types.
 */
package com.solvonix.nzb360.readarr.apis

/**
 * Fields declared var can change in place, which also changes this data class's equals and
 * hashCode.
 */
data class Book (
    val authorMetadataId: Long,
    val foreignBookId: String,
    val titleSlug: String,
    val title: String,
    val releaseDate: String,
    val links: List<Link>,
    val relatedBooks: List<Long>,
    val ratings: Ratings,
    val cleanTitle: String,
    var monitored: Boolean,
    val anyEditionOk: Boolean,
    val lastInfoSync: String,
    val added: String,
    val addOptions: AddOptions,
    val authorMetadata: Any? = null,
    var author: Author? = null,
    val editions: List<Edition>? = null,
    val bookFiles: BookFile? = null,
    var seriesLinks: SeriesLink? = null,

    val id: Long,
    var pageCount: Int,
    val remotePoster: String?,
    val images: List<Image>? = null,
    var overview: String? = null,
    val authorId: Long,
    var status: String,
    var sizeOnDisk: Long
)
