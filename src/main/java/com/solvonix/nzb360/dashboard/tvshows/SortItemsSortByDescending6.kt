/*
 * Orders AnticipatedShow entries by show.rating descending, placing null ratings last.
 */
package com.solvonix.nzb360.dashboard.tvshows

class SortItemsSortByDescending6<T> : Comparator<AnticipatedShow>
{
    override fun compare(left: AnticipatedShow, right: AnticipatedShow): Int {
        return compareValues(right.show.rating, left.show.rating)
    }
}
