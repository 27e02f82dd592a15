/*
 * Holds one popular movie or show entry with its Trakt entities, a Type, and mutable image and
 * library flags.
 */
package com.solvonix.nzb360.dashboard

import com.uwetrottmann.trakt5.entities.Movie
import com.uwetrottmann.trakt5.entities.Show

data class PopularItem(
    val movieId: Int,
    val title: String,
    var image: String,
    val rating: Double,
    val watchingNow: Int,
    val categoryTitle: String,
    val year: Int,
    val traktMovie: Movie,
    val traktShow: Show,
    val type: Type,
    var inLibrary: Boolean,
)
