/*
 * Carries a movie's title, image string and numeric rating together as one value.
 */
package com.solvonix.nzb360.dashboard.movies

data class MovieRecentlyDownloadedItem(val title: String, val image: String, val rating: Double)
