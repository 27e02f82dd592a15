/*
 * Identical to SortItemsSortByDescending1: latest first_air_date first, shows lacking a date
 * placed at the end.
 */
package com.solvonix.nzb360.dashboard.tvshows

import com.uwetrottmann.tmdb2.entities.BaseTvShow

class SortItemsSortByDescending2<T> : Comparator<
        com.uwetrottmann.tmdb2.entities.BaseTvShow>
{
    override fun compare(left: BaseTvShow, right: BaseTvShow): Int {
        return compareValues(right.first_air_date, left.first_air_date)
    }
}
