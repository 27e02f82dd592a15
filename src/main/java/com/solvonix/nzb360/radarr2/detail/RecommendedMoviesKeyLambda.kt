/*
 * Turns a per-movie Int key function into an index lookup over the recommended movies.
 */
package com.solvonix.nzb360.radarr2.detail

import com.uwetrottmann.tmdb2.entities.BaseMovie

class RecommendedMoviesKeyLambda(
    private val key: (BaseMovie) -> Int,
    private val items: List<BaseMovie>,
) : (Int) -> Int {
    override fun invoke(index: Int) = key(items[index])
}
