/*
 * A function object that ignores its item and always returns null.
 */
package com.solvonix.nzb360.lidarr2

internal object LazyItemsNullKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
