package com.solvonix.nzb360.lidarr2

import androidx.compose.foundation.lazy.grid.GridItemSpan as ItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope as ItemSpanScope

class GroupedArtistGridSpan(
    private val span: (Any?, Any?) -> Any?,
    private val items: List<Any>,
) : (Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any {
        // Wrong argument types throw ClassCastException, and an index outside items throws inside
        // invokeSpan.
        val span = invokeSpan(p1 as ItemSpanScope, (p2 as Number).toInt())
        return androidx.compose.foundation.lazy.grid.GridItemSpan(span.toInt())
    }

    // Looks up the span for the item at the given index and unwraps its packed value
    fun invokeSpan(
        scope: ItemSpanScope,
        i: Int,
    ): Long = (span(scope, items[i]) as ItemSpan).currentLineSpan.toLong()
}
