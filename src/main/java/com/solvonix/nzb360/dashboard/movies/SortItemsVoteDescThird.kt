/*
 * Orders TMDB BaseMovie entries by vote_average with the highest first.
 */
package com.solvonix.nzb360.dashboard.movies

import com.uwetrottmann.tmdb2.entities.BaseMovie
import java.util.Comparator

internal class SortItemsVoteDescThird<T> : Comparator<BaseMovie> {
    override fun compare(leftObj: BaseMovie, rightObj: BaseMovie): Int {
        var leftObj = leftObj
        var rightObj = rightObj
        // Taking rightObj's average as leftAiring swaps the operands, reversing compareValues'
        // ascending order, so null averages sort last.
        val leftAiring = rightObj.vote_average
        val rightAiring = leftObj.vote_average
        return compareValues(leftAiring, rightAiring)
    }
}
