package com.solvonix.nzb360.radarr2.collections

/** Default per-item value for the collection list items: always null. */
@Suppress("ObjectLiteralToLambda")
object RadarrCollectionsScreenItemKeyDefault : Function1<Radarr2CollectionUi, Any?> {
    /**
     * The item is ignored, so every collection gets the same null value.
     */
    override fun invoke(_item: Radarr2CollectionUi): Any? = null
}
