/*
 * Pairs an iso_3166_1 value and link with buy and flatrate Provider lists.
 */
package com.solvonix.nzb360.overseerr.api

data class WatchProvider(
    val iso_3166_1: String,
    val link: String,
    val buy: List<Provider>,
    val flatrate: List<Provider>,
)
