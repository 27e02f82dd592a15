package com.solvonix.nzb360.sabnzbd2.ui

// Maps a history list index to the content type of the item at that index.
internal class SabQueueHistoryContentTypeAdapter(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    /**
     * p1 must be a valid index into items, or items[p1] throws.
     */
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
