/*
 * Orders TMDB BaseMovie entries by release_date with the latest first.
 */
package com.solvonix.nzb360.dashboard.movies

import com.uwetrottmann.tmdb2.entities.BaseMovie
import java.util.Comparator

internal class SortItemsBaseReleaseDescSecond<T> : Comparator<BaseMovie> {
    override fun compare(leftObj: BaseMovie, rightObj: BaseMovie): Int {
        var leftObj = leftObj
        var rightObj = rightObj
        // Taking rightObj's date as leftAiring swaps the operands, reversing compareValues'
        // ascending order, so null dates sort last.
        val leftAiring = rightObj.release_date
        val rightAiring = leftObj.release_date
        return compareValues(leftAiring, rightAiring)
    }
}
