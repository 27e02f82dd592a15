/*
 * Orders TMDB BaseTvShow items ascending by name; compareValues places null names first.
 */
package com.solvonix.nzb360.dashboard.tvshows

import com.uwetrottmann.tmdb2.entities.BaseTvShow

class SortItemsSortBy1<T> : Comparator<com.uwetrottmann.tmdb2.entities.BaseTvShow>
{
    override fun compare(left: BaseTvShow, right: BaseTvShow): Int {
        return compareValues(left.name, right.name)
    }
}
