/*
 * Orders series by title using compareValues, which places null titles before non-null ones.
 */
package com.solvonix.nzb360.nzbdroneviews

import com.solvonix.nzb360.nzbdroneapi.Series

import java.util.Comparator

class SeriesTitleComparator : Comparator<Series> {
    override fun compare(left: Series, right: Series): Int {
        return compareValues(left.title, right.title)
    }
}
