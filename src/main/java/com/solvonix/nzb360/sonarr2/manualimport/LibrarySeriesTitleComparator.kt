/*
 * Sorts library series in ascending order by title, using the titles' natural Comparable ordering.
 */
package com.solvonix.nzb360.sonarr2.manualimport

import com.solvonix.nzb360.sonarr2.api.Sonarr2Series

class LibrarySeriesTitleComparator : Comparator<Sonarr2Series> {
    override fun compare(a: Sonarr2Series, b: Sonarr2Series): Int =
        compareValues(a.title, b.title)
}
