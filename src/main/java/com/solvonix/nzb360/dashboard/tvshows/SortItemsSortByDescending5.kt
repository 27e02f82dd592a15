/*
 * Same comparison as SortItemsSortByDescending4: e.g. 8.1 before 7.4, and null vote_average after
 * both.
 */
package com.solvonix.nzb360.dashboard.tvshows

import com.uwetrottmann.tmdb2.entities.BaseTvShow

class SortItemsSortByDescending5<T> : Comparator<
        com.uwetrottmann.tmdb2.entities.BaseTvShow>
{
    override fun compare(left: BaseTvShow, right: BaseTvShow): Int {
        return compareValues(right.vote_average, left.vote_average)
    }
}
