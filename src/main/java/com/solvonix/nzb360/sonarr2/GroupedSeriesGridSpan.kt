/*
 * Adapts a span function that takes a series into the index-based form that a lazy grid span
 * callback expects.
 */
package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.sonarr2.api.Sonarr2Series
import androidx.compose.foundation.lazy.grid.GridItemSpan as ItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope as SpanScope

class GroupedSeriesGridSpan(
    private val span: Function2<SpanScope, Sonarr2Series, ItemSpan>,
    private val items: List<Sonarr2Series>,
) : Function2<SpanScope, Int, ItemSpan> {
    /**
     * Looks up the series at this index in items; an index outside that list throws.
     */
    override fun invoke(scope: SpanScope, index: Int): ItemSpan = span(scope, items[index])
}
