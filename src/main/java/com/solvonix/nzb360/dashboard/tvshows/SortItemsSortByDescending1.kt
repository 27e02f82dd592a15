/*
 * Orders BaseTvShow items newest first by first_air_date; swapping arguments reverses
 * compareValues, so nulls go last.
 */
package com.solvonix.nzb360.dashboard.tvshows

import com.uwetrottmann.tmdb2.entities.BaseTvShow

class SortItemsSortByDescending1<T> : Comparator<
        com.uwetrottmann.tmdb2.entities.BaseTvShow>
{
    override fun compare(left: BaseTvShow, right: BaseTvShow): Int {
        return compareValues(right.first_air_date, left.first_air_date)
    }
}
