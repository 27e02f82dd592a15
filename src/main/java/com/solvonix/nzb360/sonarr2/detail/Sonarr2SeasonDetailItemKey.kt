/*
 * Turns a list index into the key computed for that item.
 */
package com.solvonix.nzb360.sonarr2.detail

class Sonarr2SeasonDetailItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
