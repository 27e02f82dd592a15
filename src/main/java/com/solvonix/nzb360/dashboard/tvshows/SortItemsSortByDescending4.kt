/*
 * Orders BaseTvShow items by vote_average highest first; reversed arguments put shows with null
 * averages last.
 */
package com.solvonix.nzb360.dashboard.tvshows

import com.uwetrottmann.tmdb2.entities.BaseTvShow

class SortItemsSortByDescending4<T> : Comparator<
        com.uwetrottmann.tmdb2.entities.BaseTvShow>
{
    override fun compare(left: BaseTvShow, right: BaseTvShow): Int {
        return compareValues(right.vote_average, left.vote_average)
    }
}
