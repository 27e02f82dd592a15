/*
 * Pairs an ISO 3166-1 country code with its display name.
 */
package com.solvonix.nzb360.overseerr.api

data class Country(
    val iso_3166_1: String,
    val name: String,
)
