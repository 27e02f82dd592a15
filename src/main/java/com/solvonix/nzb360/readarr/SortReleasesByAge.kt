/*
 * Comparator that orders search releases by age in ascending order.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.SearchReleaseResult

class SortReleasesByAge:Comparator<SearchReleaseResult>{
    override fun compare(o1: SearchReleaseResult, o2: SearchReleaseResult): Int {
        return o1.age.compareTo(o2.age)
    }
}
