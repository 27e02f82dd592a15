/*
 * Maps a list index to the key function's result for the item at that index; an out-of-range index
 * throws.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

class ArrBulkOptionSheetDefault2(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return this.key(items.get(index))
    }
}
