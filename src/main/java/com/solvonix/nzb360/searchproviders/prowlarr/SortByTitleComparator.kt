/*
 * Orders results by title ascending, using the titles' natural ordering through compareValues.
 */
package com.solvonix.nzb360.searchproviders.prowlarr

import com.solvonix.nzb360.searchproviders.prowlarr.api.ProwlarrItem

internal class SortByTitleComparator : Comparator<ProwlarrItem> {
    override fun compare(lhs: ProwlarrItem, rhs: ProwlarrItem): Int = compareValues(lhs.title, rhs.title)
}
