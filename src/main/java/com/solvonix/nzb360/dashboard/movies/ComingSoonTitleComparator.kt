/*
 * Adds a tie-break to another movie comparator: its result stands unless it is zero, and only then
 * are titles compared in ascending order.
 */
package com.solvonix.nzb360.dashboard.movies

import com.solvonix.nzb360.radarrapi.Movie
import java.util.Comparator

class ComingSoonTitleComparator(private val previous: Comparator<Movie>) : Comparator<Movie> {
    override fun compare(o1: Movie, o2: Movie): Int {
        var result = previous.compare(o1, o2)
        if (result != 0) return result
        result = compareValues(o1.title, o2.title)
        return result
    }
}
