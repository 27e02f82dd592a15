/*
 * Orders authors by rating value ascending, and a missing ratings object or value counts as null
 * and sorts first.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.Author
import java.util.Comparator

internal class SortAuthorsSortByRatings : Comparator<Author> {
    override fun compare(o1: Author, o2: Author): Int {
        return compareValues(
            o1.ratings?.value,
            o2.ratings?.value
        )
    }
}
