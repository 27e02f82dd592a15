/*
 * Maps a list index to its item's content type through the given function.
 */
package com.solvonix.nzb360.sonarr2.detail

class Sonarr2SeasonDetailItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
