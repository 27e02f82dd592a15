/*
 * Sorts Series by releaseDate, latest first; compareValues ranks null lowest, so undated series
 * come last.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.Series

class SeriesReleaseDateDescendingComparator : Comparator<Series> {
  override fun compare(o1: Series, o2: Series): Int {
    return compareValues(o2.releaseDate, o1.releaseDate)
  }
}
