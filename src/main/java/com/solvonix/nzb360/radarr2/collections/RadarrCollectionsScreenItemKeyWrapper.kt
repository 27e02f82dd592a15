package com.solvonix.nzb360.radarr2.collections

/**
 * Maps a lazy list index to the key of the collection at that index.
 */
class RadarrCollectionsScreenItemKeyWrapper(
    val key: Function1<Radarr2CollectionUi, Any>,
    val items: List<Radarr2CollectionUi>,
) : Function1<Int, Any> {
    /**
     * idx must be a valid index into items, or items[idx] throws.
     */
    override fun invoke(idx: Int): Any = key.invoke(items[idx])
}
