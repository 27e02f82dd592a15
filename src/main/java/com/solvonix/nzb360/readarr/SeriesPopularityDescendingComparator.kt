/*
 * Sorts Series by popularity, highest first, by swapping the compareTo operands.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.Series

class SeriesPopularityDescendingComparator : Comparator<Series> {
  override fun compare(o1: Series, o2: Series): Int {
    return o2.popularity.compareTo(o1.popularity)
  }
}
