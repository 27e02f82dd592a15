/*
 * Orders authors by authorName descending by swapping the arguments to compareValues, so null
 * names sort last.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.Author

internal class SortAuthorsSortByNameDescending : java.util.Comparator<Author> {
    override fun compare(o1: Author, o2: Author): Int {
        return compareValues(
            o2.authorName,
            o1.authorName
        )
    }
}
