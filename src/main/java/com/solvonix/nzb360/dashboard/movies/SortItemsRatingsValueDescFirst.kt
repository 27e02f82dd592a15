/*
 * Orders Radarr movies by ratings.value with the highest first.
 */
package com.solvonix.nzb360.dashboard.movies

import com.solvonix.nzb360.radarrapi.Movie
import java.util.Comparator

internal class SortItemsRatingsValueDescFirst<T> : Comparator<Movie> {
    override fun compare(leftObj: Movie, rightObj: Movie): Int {
        var leftObj = leftObj
        var rightObj = rightObj
        // Reading the right movie into leftAiring swaps the operands, reversing compareValues'
        // ascending order, so null values sort last.
        val leftAiring = rightObj.ratings.value
        val rightAiring = leftObj.ratings.value
        return compareValues(leftAiring, rightAiring)
    }
}
