/*
 * Orders ProwlarrItem values by seeders descending: swapped compareValues arguments put 30 seeders
 * before 5.
 */
package com.solvonix.nzb360.searchproviders.prowlarr

import com.solvonix.nzb360.searchproviders.prowlarr.api.ProwlarrItem

class SortResultsBySeedersComparator : Comparator<ProwlarrItem> {
    override fun compare(o1: ProwlarrItem, o2: ProwlarrItem): Int {
        return compareValues(o2.seeders, o1.seeders)
    }
}
