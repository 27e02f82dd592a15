/*
 * Maps a list position to the content type of the item stored there.
 */
package com.solvonix.nzb360.lidarr2

internal class LazyItemsContentTypeMapper(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
