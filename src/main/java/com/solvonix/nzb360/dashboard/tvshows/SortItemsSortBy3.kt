/*
 * Orders AnticipatedShow entries ascending by show title, with null titles first.
 */
package com.solvonix.nzb360.dashboard.tvshows

class SortItemsSortBy3<T> : Comparator<AnticipatedShow>
{
    override fun compare(left: AnticipatedShow, right: AnticipatedShow): Int {
        return compareValues(left.show.title, right.show.title)
    }
}
