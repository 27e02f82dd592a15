/*
 * Orders Radarr movies by digitalRelease with the latest first.
 */
package com.solvonix.nzb360.dashboard.movies

import com.solvonix.nzb360.radarrapi.Movie
import java.util.Comparator

internal class SortItemsDigitalReleaseDescending<T> : Comparator<Movie> {
    override fun compare(leftObj: Movie, rightObj: Movie): Int {
        var leftObj = leftObj
        var rightObj = rightObj
        // Reading the right movie into leftAiring swaps the operands, which reverses
        // compareValues' ascending order and places null releases last.
        val leftAiring = rightObj.digitalRelease
        val rightAiring = leftObj.digitalRelease
        return compareValues(leftAiring, rightAiring)
    }
}
