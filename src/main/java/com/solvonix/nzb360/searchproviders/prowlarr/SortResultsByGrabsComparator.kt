/*
 * Orders ProwlarrItem values by grabs descending: swapped compareValues arguments put 50 grabs
 * before 10.
 */
package com.solvonix.nzb360.searchproviders.prowlarr

import com.solvonix.nzb360.searchproviders.prowlarr.api.ProwlarrItem

class SortResultsByGrabsComparator : Comparator<ProwlarrItem> {
    override fun compare(o1: ProwlarrItem, o2: ProwlarrItem): Int {
        return compareValues(o2.grabs, o1.grabs)
    }
}
