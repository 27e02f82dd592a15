/*
 * Holds the fields of one book edition as a value type with generated equality and copy. Only
 * isbn13, language, releaseDate and asin are nullable and default to null, so callers can omit
 * them; every other field must be supplied.
 */
package com.solvonix.nzb360.readarr.apis

data class Edition(
    val bookId: Long,
    val foreignEditionId: String,
    val titleSlug: String,
    val isbn13: String?=null,
    val title: String,
    val language: String?=null,
    val overview: String,
    val format: Format,
    val isEbook: Boolean,
    val disambiguation: String,
    val publisher: String,
    val pageCount: Long,
    val releaseDate: String?=null,
    val images: List<Image>,
    val links: List<Link>,
    val ratings: Ratings,
    val monitored: Boolean,
    val manualAdd: Boolean,
    val grabbed: Boolean,
    val id: Long,
    val asin: String?=null
)
