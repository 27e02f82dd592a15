/*
 * Sorts Series by title ascending; compareValues ranks null lowest, so untitled series come first.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.Series

class SeriesTitleComparator : Comparator<Series> {
  override fun compare(o1: Series, o2: Series): Int {
    return compareValues(o1.title, o2.title)
  }
}
