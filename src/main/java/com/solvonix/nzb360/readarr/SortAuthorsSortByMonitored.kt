/*
 * Orders authors by monitored value ascending, and compareValues puts a null before any non-null
 * value.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.Author

internal class SortAuthorsSortByMonitored : java.util.Comparator<Author> {
    override fun compare(o1: Author, o2: Author): Int {
        return compareValues(
            o1.monitored,
            o2.monitored
        )
    }
}
