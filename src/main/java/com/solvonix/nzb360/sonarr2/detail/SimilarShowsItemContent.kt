/*
 * Renders the similar show at a lazy list index as a row whose click passes that same show to the
 * open callback.
 */
package com.solvonix.nzb360.sonarr2.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.uwetrottmann.tmdb2.entities.BaseTvShow

class SimilarShowsItemContent(
    private val items: List<BaseTvShow>,
    private val onOpenShow: (BaseTvShow) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or this lookup throws.
        val show = items[index]
        SimilarShowItem(show = show, onClick = { onOpenShow(show) })
    }
}
