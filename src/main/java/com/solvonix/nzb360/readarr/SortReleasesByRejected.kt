/*
 * Comparator that orders releases by their rejected value in ascending natural order.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.SearchReleaseResult

class SortReleasesByRejected:Comparator<SearchReleaseResult>{
    override fun compare(o1: SearchReleaseResult, o2: SearchReleaseResult): Int {
        return o1.rejected.compareTo(o2.rejected)
    }
}
