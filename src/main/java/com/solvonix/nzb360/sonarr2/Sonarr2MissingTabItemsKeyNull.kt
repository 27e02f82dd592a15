/*
 * Key function that ignores its item and always returns null.
 */
package com.solvonix.nzb360.sonarr2

object Sonarr2MissingTabItemsKeyNull : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? = null
}
