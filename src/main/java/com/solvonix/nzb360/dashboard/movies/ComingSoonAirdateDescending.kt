/*
 * Orders Radarr movies by the value RadarrAPI.GetMovieAirdays returns for each, with the largest
 * value first.
 */
package com.solvonix.nzb360.dashboard.movies

import com.solvonix.nzb360.radarrapi.Movie
import com.solvonix.nzb360.radarrapi.RadarrAPI
import java.util.Comparator

internal class ComingSoonAirdateDescending<T> : Comparator<Movie> {
    override fun compare(leftObj: Movie, rightObj: Movie): Int
    {
        var leftObj = leftObj
        var rightObj = rightObj
        // The right movie feeds leftAiring, which swaps the operands and reverses compareValues'
        // ascending order, so a null result sorts last.
        val leftAiring = RadarrAPI.GetMovieAirdays(rightObj)
        val rightAiring = RadarrAPI.GetMovieAirdays(leftObj)
        return compareValues(leftAiring, rightAiring)
    }
}
