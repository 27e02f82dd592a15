/*
 * Orders authors by monitored value descending by swapping the arguments, so null values sort
 * last.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.Author

internal class SortAuthorsSortByMonitoredDescending : java.util.Comparator<Author> {
    override fun compare(o1: Author, o2: Author): Int {
        return compareValues(
            o2.monitored,
            o1.monitored
        )
    }
}
