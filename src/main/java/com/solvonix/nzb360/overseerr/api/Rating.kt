/*
 * Immutable rating entry: a rating string, its descriptor strings and an iso_3166_1 code.
 */
package com.solvonix.nzb360.overseerr.api

data class Rating(
    val descriptors: List<String>,
    val iso_3166_1: String,
    val rating: String
)
