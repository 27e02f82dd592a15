package com.solvonix.nzb360.sabnzbd2.ui

// Maps a lazy-list index to the key of the item at that index.
internal class SabQueueItemsKeyAdapter(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    /**
     * p1 must lie within items' bounds, or items[p1] throws IndexOutOfBoundsException.
     */
    override fun invoke(p1: Int): Any = key(items[p1])
}
