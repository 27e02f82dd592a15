package com.solvonix.nzb360.radarr2

/**
 * Key lambda for itemsIndexed: passes the index and its item to the key function.
 */
class ItemsIndexedKeyLambda(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : Function1<Int, Any> {
    /**
     * The index must lie within items; the key receives both the position and the element.
     */
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
