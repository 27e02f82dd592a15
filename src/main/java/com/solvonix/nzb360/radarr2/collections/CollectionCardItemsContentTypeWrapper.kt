package com.solvonix.nzb360.radarr2.collections

/**
 * Maps a lazy list index to the content type of the movie at that index.
 */
class CollectionCardItemsContentTypeWrapper(
    val contentType: Function1<Radarr2CollectionMovieUi, Any?>,
    val items: List<Radarr2CollectionMovieUi>,
) : Function1<Int, Any?> {
    /**
     * idx must be a valid index into items, or items[idx] throws.
     */
    override fun invoke(idx: Int): Any? = contentType.invoke(items[idx])
}
