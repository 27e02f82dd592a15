/*
 * Maps a list index to the contentType function's result for the item at that index; an
 * out-of-range index throws.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

class ArrBulkOptionSheetDefault3(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return this.contentType(items.get(index))
    }
}
