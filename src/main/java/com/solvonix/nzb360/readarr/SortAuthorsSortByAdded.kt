/*
 * Orders authors by added value ascending, and compareValues puts a null before any non-null
 * value.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.Author

internal class SortAuthorsSortByAdded : java.util.Comparator<Author> {
    override fun compare(o1: Author, o2: Author): Int {
        return compareValues(
            o1.added,
            o2.added
        )
    }
}
