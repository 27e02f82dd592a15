/*
 * Sorts movies by movieFile.dateAdded in descending order, by reading o2's date before o1's.
 */
package com.solvonix.nzb360.dashboard.movies

import com.solvonix.nzb360.radarrapi.Movie
import java.util.Comparator

class RecentlyDownloadedDateComparator : Comparator<Movie> {
    override fun compare(o1: Movie, o2: Movie): Int {
        // Each compared movie needs a movieFile, or !! throws.
        val date1 = o2.movieFile!!.dateAdded
        val date2 = o1.movieFile!!.dateAdded

        return compareValues(date1, date2)
    }
}
