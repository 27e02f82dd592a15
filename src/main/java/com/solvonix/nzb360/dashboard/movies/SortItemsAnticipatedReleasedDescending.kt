/*
 * Orders anticipated movies by the nested movie release date, with the latest first.
 */
package com.solvonix.nzb360.dashboard.movies

import java.util.Comparator

internal class SortItemsAnticipatedReleasedDescending<T> : Comparator<AnticipatedMovie> {
    override fun compare(leftObj: AnticipatedMovie, rightObj: AnticipatedMovie): Int {
        var leftObj = leftObj
        var rightObj = rightObj
        // The operands are swapped, reversing compareValues' ascending order, so a null release
        // date lands after every dated movie.
        val leftAiring = rightObj.movie.released
        val rightAiring = leftObj.movie.released
        return compareValues(leftAiring, rightAiring)
    }
}
