/*
 * Content-type function that ignores the item and always yields null.
 */
package com.solvonix.nzb360.sonarr2.detail

object Sonarr2SeasonDetailDefaultContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
