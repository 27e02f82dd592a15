/*
 * Ignores its argument, null or not, and always returns null.
 */
package com.solvonix.nzb360.radarr2.detail

object ReviewsSheetKeyNull : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
