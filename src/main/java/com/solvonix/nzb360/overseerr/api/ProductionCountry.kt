/*
 * Immutable pair of an iso_3166_1 code and a name, compared by value.
 */
package com.solvonix.nzb360.overseerr.api

data class ProductionCountry(
    val iso_3166_1: String,
    val name: String
)
