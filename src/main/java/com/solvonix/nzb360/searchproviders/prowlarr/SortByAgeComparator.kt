/*
 * Orders results by ageMinutes ascending, so items with fewer minutes of age sort first.
 */
package com.solvonix.nzb360.searchproviders.prowlarr

import com.solvonix.nzb360.searchproviders.prowlarr.api.ProwlarrItem

internal class SortByAgeComparator : Comparator<ProwlarrItem> {
    override fun compare(lhs: ProwlarrItem, rhs: ProwlarrItem): Int = compareValues(lhs.ageMinutes, rhs.ageMinutes)
}
