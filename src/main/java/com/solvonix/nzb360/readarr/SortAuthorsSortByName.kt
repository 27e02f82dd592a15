/*
 * Orders authors by authorName ascending using its natural compareTo, and null names sort first.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.Author

internal class SortAuthorsSortByName : java.util.Comparator<Author> {
    override fun compare(o1: Author, o2: Author): Int {
        return compareValues(
            o1.authorName,
            o2.authorName
        )
    }
}
