package com.solvonix.nzb360.radarr2

/**
 * Default content type lambda for itemsIndexed: reads the item and always returns null.
 */
class ItemsIndexedContentTypeLambda(
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Every index gets the same null content type, but the lookup still requires an index
        // within items.
        items[index]
        return null
    }
}
