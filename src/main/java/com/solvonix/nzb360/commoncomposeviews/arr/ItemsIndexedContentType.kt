/*
 * Maps a lazy list index to its content type, which always comes out null.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

class ItemsIndexedContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items.get(index)
        return null
    }
}
