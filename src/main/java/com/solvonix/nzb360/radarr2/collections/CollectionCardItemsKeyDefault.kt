package com.solvonix.nzb360.radarr2.collections

/** Default per-item value for the movie list items: always null. */
@Suppress("ObjectLiteralToLambda")
object CollectionCardItemsKeyDefault : Function1<Radarr2CollectionMovieUi, Any?> {
    /**
     * The item is ignored, so every movie gets the same null value.
     */
    override fun invoke(_item: Radarr2CollectionMovieUi): Any? = null
}
