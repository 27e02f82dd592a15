/*
 * Orders Radarr movies by their movie file's dateAdded, with the latest first.
 */
package com.solvonix.nzb360.dashboard.movies

import com.solvonix.nzb360.radarrapi.Movie
import java.util.Comparator

internal class RecentlyDownloadedDateAddedDescending<T> : Comparator<Movie> {
    override fun compare(leftObj: Movie, rightObj: Movie): Int {
        var leftObj = leftObj
        var rightObj = rightObj
        // Reading the right movie into leftAiring swaps the operands, which reverses
        // compareValues' ascending order and places null dates last.
        val leftAiring = rightObj.movieFile.dateAdded
        val rightAiring = leftObj.movieFile.dateAdded
        return compareValues(leftAiring, rightAiring)
    }
}
