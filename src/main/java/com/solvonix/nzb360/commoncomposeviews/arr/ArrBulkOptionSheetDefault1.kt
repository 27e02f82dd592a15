/*
 * Function that ignores its argument and always returns null, whatever is passed.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

object ArrBulkOptionSheetDefault1 : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
