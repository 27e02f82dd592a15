/*
 * Comparator that orders releases by indexer through compareValues, which puts a null first.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.SearchReleaseResult

class SortReleasesByIndexer:Comparator<SearchReleaseResult>{
    override fun compare(o1: SearchReleaseResult, o2: SearchReleaseResult): Int {
        return compareValues(o1.indexer, o2.indexer)
    }
}
