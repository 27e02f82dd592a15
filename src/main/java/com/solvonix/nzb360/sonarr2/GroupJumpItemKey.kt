/*
 * Builds a key for a position by passing the index and its item to key.
 */
package com.solvonix.nzb360.sonarr2

class GroupJumpItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
