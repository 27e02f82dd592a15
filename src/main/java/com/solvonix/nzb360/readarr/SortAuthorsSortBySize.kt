/*
 * Orders authors by sizeOnDisk ascending, and authors without statistics or a size count as null
 * and sort first.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.Author
import java.util.Comparator

internal class SortAuthorsSortBySize : Comparator<Author> {
    override fun compare(o1: Author, o2: Author): Int {
        return compareValues(
            o1.statistics?.sizeOnDisk,
            o2.statistics?.sizeOnDisk
        )
    }
}
