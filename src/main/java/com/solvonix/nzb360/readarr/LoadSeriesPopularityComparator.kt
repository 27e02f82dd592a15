/*
 * Sorts series by popularity, highest first, by comparing o2 against o1.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.Series

class LoadSeriesPopularityComparator : Comparator<Series> {
    override fun compare(o1: Series, o2: Series) = o2.popularity.compareTo(o1.popularity)
}
