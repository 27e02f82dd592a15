/*
 * Models one book record with its author, editions, images, links, ratings and statistics.
 */
package com.solvonix.nzb360.readarr.apis

/**
 * Only author is nullable and mutable; every other field is a required val, so construction needs
 * all of them.
 */
data class Record(
    val title: String,
    val authorTitle: String,
    val seriesTitle: String,
    val disambiguation: String,
    val overview: String,
    val authorId: Long,
    val foreignBookId: String,
    val titleSlug: String,
    val monitored: Boolean,
    val anyEditionOk: Boolean,
    val ratings: Ratings,
    val releaseDate: String,
    val pageCount: Long,
    var author: Author?,
    val images: List<Image>,
    val links: List<Link>,
    val statistics: Statistics,
    val added: String,
    val editions: List<Edition>,
    val grabbed: Boolean,
    val id: Long
)
