/*
 * Comparator that orders releases by quality name; a missing inner quality gives null, which sorts
 * first.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.SearchReleaseResult

class SortReleasesByQuality:Comparator<SearchReleaseResult>{
    override fun compare(o1: SearchReleaseResult, o2: SearchReleaseResult): Int {
        return compareValues(o1.quality.quality?.name, o2.quality.quality?.name)
    }
}
