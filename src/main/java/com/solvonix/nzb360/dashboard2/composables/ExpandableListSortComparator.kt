package com.solvonix.nzb360.dashboard2.composables

/**
 * Sorts content-picker entries so "already added" rows fall to the bottom. A row counts
 * as already-added when *every* child of its [ExpandableListItem.content] is already on
 * the dashboard. Sorting is ascending on the resulting boolean, i.e. addable rows first.
 */
internal class ExpandableListSortComparator : Comparator<ExpandableListItem> {
    override fun compare(first: ExpandableListItem, second: ExpandableListItem): Int {
        // A row with 2 of 3 children added stays addable, while an empty content list counts as
        // added (0 == 0) and sorts last.
        val firstAlreadyAdded = first.content.count { it.alreadyAdded } == first.content.size
        val secondAlreadyAdded = second.content.count { it.alreadyAdded } == second.content.size
        return firstAlreadyAdded.compareTo(secondAlreadyAdded)
    }
}
