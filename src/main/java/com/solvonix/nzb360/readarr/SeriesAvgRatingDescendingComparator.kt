/*
 * Sorts Series by avgRating, highest first, by swapping the compareTo operands.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.Series

class SeriesAvgRatingDescendingComparator : Comparator<Series> {
  override fun compare(o1: Series, o2: Series): Int {
    return o2.avgRating.compareTo(o1.avgRating)
  }
}
