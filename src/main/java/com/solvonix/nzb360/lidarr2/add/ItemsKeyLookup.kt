/*
 * Turns a per-result key function into a lookup by index over items, throwing on bad indexes.
 */
package com.solvonix.nzb360.lidarr2.add

import com.solvonix.nzb360.lidarr2.api.Lidarr2SearchResult

class ItemsKeyLookup(
    private val key: (Lidarr2SearchResult) -> Any,
    private val items: List<Lidarr2SearchResult>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
