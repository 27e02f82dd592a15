/*
 * Turns a per-item content-type function into an index lookup over the given item list.
 */
package com.solvonix.nzb360.torrents2.ui

import com.solvonix.nzb360.torrents2.TorItem

class TorTorrentListContentTypeFn(
    private val contentType: (TorItem) -> Any?,
    private val items: List<TorItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
