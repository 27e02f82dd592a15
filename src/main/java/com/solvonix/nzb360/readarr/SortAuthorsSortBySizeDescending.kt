/*
 * Orders authors by sizeOnDisk descending by swapping the arguments, so authors without statistics
 * or a size sort last.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.Author
import java.util.Comparator

internal class SortAuthorsSortBySizeDescending : Comparator<Author> {
    override fun compare(o1: Author, o2: Author): Int {
        return compareValues(
            o2.statistics?.sizeOnDisk,
            o1.statistics?.sizeOnDisk
        )
    }
}
