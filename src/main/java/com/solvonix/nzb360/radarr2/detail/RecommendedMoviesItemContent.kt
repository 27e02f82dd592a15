/*
 * Draws the recommended movie at a lazy-list index and gives it a no-argument open action bound to
 * that movie.
 */
package com.solvonix.nzb360.radarr2.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.uwetrottmann.tmdb2.entities.BaseMovie

class RecommendedMoviesItemContent(
    private val items: List<BaseMovie>,
    private val onOpenMovie: (BaseMovie) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val recommended = items[index]
        // remember keeps one action per movie and callback, so the item gets a stable lambda
        // across recompositions.
        RecommendedMovieItem(
            recommended = recommended,
            onOpenMovie = remember(onOpenMovie, recommended) { RecommendedMovieOpenAction(onOpenMovie, recommended) },
        )
    }
}
