/*
 * Turns a list position into the key of the item there.
 */
package com.solvonix.nzb360.lidarr2

internal class LazyItemsKeyMapper(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
