/*
 * A key function that returns null for every item it is given.
 */
package com.solvonix.nzb360.radarr2.detail

object ItemsDefaultKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
