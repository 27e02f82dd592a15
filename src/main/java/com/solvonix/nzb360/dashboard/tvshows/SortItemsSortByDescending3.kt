/*
 * Orders AnticipatedShow entries by show.first_aired descending, so null dates come last.
 */
package com.solvonix.nzb360.dashboard.tvshows

class SortItemsSortByDescending3<T> : Comparator<AnticipatedShow>
{
    override fun compare(left: AnticipatedShow, right: AnticipatedShow): Int {
        return compareValues(right.show.first_aired, left.show.first_aired)
    }
}
