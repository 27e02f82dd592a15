package com.solvonix.nzb360.sonarr2.detail

/** Wraps a key extractor so it receives the item, not its index. */
class SimilarShowsItemKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    /**
     * index must fall within items, or the list lookup throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
