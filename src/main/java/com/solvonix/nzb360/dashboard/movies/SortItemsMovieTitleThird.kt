/*
 * Orders Radarr movies by title ascending; compareValues puts a null title before any other title.
 */
package com.solvonix.nzb360.dashboard.movies

import com.solvonix.nzb360.radarrapi.Movie
import java.util.Comparator

internal class SortItemsMovieTitleThird<T> : Comparator<Movie> {
    override fun compare(leftObj: Movie, rightObj: Movie): Int {
        return compareValues(leftObj.title,
            rightObj.title
        )
    }
}
