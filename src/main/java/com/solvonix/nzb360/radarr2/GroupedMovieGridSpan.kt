package com.solvonix.nzb360.radarr2

import androidx.compose.foundation.lazy.grid.GridItemSpan as GridSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope as GridSpanScope

// Resolves the span for an index by passing the item at that index to the item-based span lambda.
class GroupedMovieGridSpan(
    private val span: (GridSpanScope, Any?) -> GridSpan,
    private val items: List<Any?>
) : (GridSpanScope, Int) -> GridSpan {
    /**
     * The index must lie within items or this throws; the result is rebuilt from packedValue.
     */
    override fun invoke(scope: GridSpanScope, index: Int): GridSpan = span(scope, items[index])
}
