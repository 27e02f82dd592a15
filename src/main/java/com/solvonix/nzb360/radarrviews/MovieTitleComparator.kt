/*
 * Orders movies by title through compareValues, which puts a null title before any non-null one.
 */
package com.solvonix.nzb360.radarrviews

import com.solvonix.nzb360.radarrapi.Movie

import java.util.Comparator

class MovieTitleComparator : Comparator<Movie> {
    override fun compare(movie: Movie, t1: Movie): Int = compareValues(movie.title, t1.title)
}
