/*
 * Binds one recommended movie to onOpenMovie, so the callback takes no arguments.
 */
package com.solvonix.nzb360.radarr2.detail

import com.uwetrottmann.tmdb2.entities.BaseMovie

class RecommendedMovieOpenAction(
    private val onOpenMovie: (BaseMovie) -> Unit,
    private val recommended: BaseMovie,
) : () -> Unit {
    override fun invoke() = onOpenMovie(recommended)
}
