package com.solvonix.nzb360.sabnzbd2.ui

// Maps a lazy-list index to the content type of the item at that index.
internal class SabQueueItemsContentTypeAdapter(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    /**
     * An index outside items' bounds throws IndexOutOfBoundsException before contentType runs.
     */
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
