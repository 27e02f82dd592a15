/*
 * Function object that ignores its argument and always returns null.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

val ReleaseItemKeyNull = object : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
