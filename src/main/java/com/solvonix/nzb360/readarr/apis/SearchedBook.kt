/*
 * Holds one book search result as an immutable record, with every field non-null; the author,
 * ratings, images, links and editions are nested, while dates stay plain strings.
 */
package com.solvonix.nzb360.readarr.apis

/**
 * The generated equals, hashCode and copy cover all 21 properties.
 */
data class SearchedBook(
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
    val genres: List<String>,
    val author: Author,
    val images: List<Image>,
    val links: List<Link>,
    val added: String,
    val remoteCover: String,
    val editions: List<Edition>,
    val grabbed: Boolean
)
