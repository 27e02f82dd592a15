/*
 * Orders Radarr movies by a wrapped comparator and breaks its ties by title.
 */
package com.solvonix.nzb360.dashboard.movies

import com.solvonix.nzb360.radarrapi.Movie
import java.util.Comparator

internal class ComingSoonAirdateThenTitle<T>(private val first: Comparator<Movie>) : Comparator<Movie> {
    override fun compare(leftObj: Movie, rightObj: Movie): Int {
        var leftObj = leftObj
        var rightObj = rightObj
        val result = first.compare(leftObj, rightObj)
        // Any nonzero result from first decides the order; only on a tie does the title comparison
        // run, ascending, with null titles first.
        if (result != 0) return result
        val leftTitle = leftObj.title
        val rightTitle = rightObj.title
        return compareValues(leftTitle, rightTitle)
    }
}
