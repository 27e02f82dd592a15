/*
 * Returns null for any argument, null included, without reading it.
 */
package com.solvonix.nzb360.radarr2.detail

object ManualSearchSheetKeyNull : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
