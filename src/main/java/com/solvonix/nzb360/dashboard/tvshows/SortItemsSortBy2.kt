/*
 * Same as SortItemsSortBy1: ascending BaseTvShow order by name, null names sorting first.
 */
package com.solvonix.nzb360.dashboard.tvshows

import com.uwetrottmann.tmdb2.entities.BaseTvShow

class SortItemsSortBy2<T> : Comparator<com.uwetrottmann.tmdb2.entities.BaseTvShow>
{
    override fun compare(left: BaseTvShow, right: BaseTvShow): Int {
        return compareValues(left.name, right.name)
    }
}
