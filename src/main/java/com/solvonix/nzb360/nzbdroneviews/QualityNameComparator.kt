/*
 * Orders Quality values by name; compareValues puts a null name before any other.
 */
package com.solvonix.nzb360.nzbdroneviews

import com.solvonix.nzb360.nzbdroneapi.Quality

internal class QualityNameComparator : Comparator<Quality> {
    override fun compare(lhs: Quality, rhs: Quality): Int {
        return compareValues(lhs.name, rhs.name);
    }
}
