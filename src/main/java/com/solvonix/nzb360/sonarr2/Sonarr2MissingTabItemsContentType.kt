/*
 * Returns the content type of the item at a given index.
 */
package com.solvonix.nzb360.sonarr2

class Sonarr2MissingTabItemsContentType(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = contentType(items[index])
}
