/*
 * Orders authors by the next book's release date string, using the supplied comparator, which gets
 * null when an author has no next book.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.Author
import java.util.Comparator

internal class SortAuthorsCompareBy(private val comparator: Comparator<String?>) :
    java.util.Comparator<Author> {
    override fun compare(o1: Author, o2: Author): Int {
        return comparator.compare(o1.nextBook?.releaseDate, o2.nextBook?.releaseDate)
    }
}
