/*
 * Sorts Series by monitored in descending order, by swapping the compareTo operands.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.Series

class SeriesMonitoredDescendingComparator : Comparator<Series> {
  override fun compare(o1: Series, o2: Series): Int {
    return o2.monitored.compareTo(o1.monitored)
  }
}
