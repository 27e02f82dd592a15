/*
 * Turns a per-movie content-type function into an index lookup over the recommended movies.
 */
package com.solvonix.nzb360.radarr2.detail

import com.uwetrottmann.tmdb2.entities.BaseMovie

class RecommendedMoviesContentTypeLambda(
    private val contentType: (BaseMovie) -> String,
    private val items: List<BaseMovie>,
) : (Int) -> String {
    override fun invoke(index: Int) = contentType(items[index])
}
