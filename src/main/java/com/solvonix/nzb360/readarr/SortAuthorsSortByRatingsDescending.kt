/*
 * Orders authors by rating value descending by swapping the arguments, so a missing ratings object
 * or value sorts last.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.Author
import java.util.Comparator

internal class SortAuthorsSortByRatingsDescending : Comparator<Author> {
    override fun compare(o1: Author, o2: Author): Int {
        return compareValues(
            o2.ratings?.value,
            o1.ratings?.value
        )
    }
}
