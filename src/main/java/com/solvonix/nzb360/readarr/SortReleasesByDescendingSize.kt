/*
 * Comparator that orders search releases by size, largest first, by swapping the operands.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.SearchReleaseResult

class SortReleasesByDescendingSize:Comparator<SearchReleaseResult>{
    override fun compare(o1: SearchReleaseResult, o2: SearchReleaseResult): Int {
        return o2.size.compareTo(o1.size)
    }
}
