package com.solvonix.nzb360.lidarr2

/**
 * Item key lookup for the group jump sheet: applies [key] to the index and the item at that index.
 */
internal class GroupJumpSheetItemKey(
    private val key: (Int, ArtistGroup) -> Any,
    private val items: List<ArtistGroup>,
) : (Int) -> Any {
    /**
     * Indexes items directly, so an index outside the list throws.
     */
    override fun invoke(p1: Int) = key(p1, items[p1])
}
