/*
 * Orders results by size with the largest first, because rhs and lhs are swapped in compareValues.
 */
package com.solvonix.nzb360.searchproviders.prowlarr

import com.solvonix.nzb360.searchproviders.prowlarr.api.ProwlarrItem

internal class SortBySizeDescendingComparator : Comparator<ProwlarrItem> {
    override fun compare(lhs: ProwlarrItem, rhs: ProwlarrItem): Int = compareValues(rhs.size, lhs.size)
}
