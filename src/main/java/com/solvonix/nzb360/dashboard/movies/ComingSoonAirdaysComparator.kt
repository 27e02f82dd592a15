/*
 * Sorts movies by the value RadarrAPI.GetMovieAirdays returns for each, largest first.
 */
package com.solvonix.nzb360.dashboard.movies

import com.solvonix.nzb360.radarrapi.Movie
import com.solvonix.nzb360.radarrapi.RadarrAPI
import java.util.Comparator

class ComingSoonAirdaysComparator : Comparator<Movie> {
    override fun compare(o1: Movie, o2: Movie): Int {
        // Reading o2 before o1 reverses the order; compareValues ranks null lowest, so movies with
        // null airdays sort last.
        val date1 = RadarrAPI.GetMovieAirdays(o2)
        val date2 = RadarrAPI.GetMovieAirdays(o1)

        return compareValues(date1, date2)
    }
}
