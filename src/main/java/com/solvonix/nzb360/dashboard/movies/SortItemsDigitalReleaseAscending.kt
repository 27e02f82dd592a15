/*
 * Orders Radarr movies by digitalRelease ascending, earliest first; compareValues puts a null
 * release before any date.
 */
package com.solvonix.nzb360.dashboard.movies

import com.solvonix.nzb360.radarrapi.Movie
import java.util.Comparator

internal class SortItemsDigitalReleaseAscending<T> : Comparator<Movie> {
    override fun compare(leftObj: Movie, rightObj: Movie): Int {
        return compareValues(leftObj.digitalRelease,
            rightObj.digitalRelease
        )
    }
}
