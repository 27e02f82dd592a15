/*
 * Wraps a per-result content-type function as a lookup by index into items; a bad index throws.
 */
package com.solvonix.nzb360.lidarr2.add

import com.solvonix.nzb360.lidarr2.api.Lidarr2SearchResult

class ItemsContentTypeLookup(
    private val contentType: (Lidarr2SearchResult) -> Any?,
    private val items: List<Lidarr2SearchResult>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
