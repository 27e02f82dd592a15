/*
 * Orders anticipated movies by nested movie title, ascending, with compareValues putting null
 * titles first.
 */
package com.solvonix.nzb360.dashboard.movies

import java.util.Comparator

internal class SortItemsAnticipatedTitle<T> : Comparator<AnticipatedMovie> {
    override fun compare(leftObj: AnticipatedMovie, rightObj: AnticipatedMovie): Int {
        return compareValues(leftObj.movie.title,
            rightObj.movie.title
        )
    }
}
