/*
 * Orders anticipated movies by the nested movie rating, with the highest first.
 */
package com.solvonix.nzb360.dashboard.movies

import java.util.Comparator

internal class SortItemsAnticipatedRatingDescending<T> : Comparator<AnticipatedMovie> {
    override fun compare(leftObj: AnticipatedMovie, rightObj: AnticipatedMovie): Int {
        var leftObj = leftObj
        var rightObj = rightObj
        // The operands are swapped, reversing compareValues' ascending order, so a null rating
        // lands after every rated movie.
        val leftAiring = rightObj.movie.rating
        val rightAiring = leftObj.movie.rating
        return compareValues(leftAiring, rightAiring)
    }
}
