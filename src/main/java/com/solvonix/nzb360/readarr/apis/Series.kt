/*
 * Holds a book series; five of its properties are var, so an instance can change after it is
 * built.
 */
package com.solvonix.nzb360.readarr.apis

import org.joda.time.DateTime

/**
 * Unlike SearchedBook, releaseDate here is a Joda DateTime rather than a string.
 */
data class Series(
    var popularity: Double,
    var avgRating: Double,
    var monitored: Boolean,
    val title: String,
    val description: String,
    var links: List<SeriesLink>,
    val id: Long,
    var releaseDate: DateTime
)
