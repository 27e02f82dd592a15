/*
 * Orders authors by the next book's release date, with the arguments swapped to reverse the
 * supplied comparator's order, and null dates still reach it.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.Author
import java.util.Comparator

internal class SortAuthorsCompareByDescending(private val comparator: Comparator<String?>) :
    java.util.Comparator<Author> {
    override fun compare(o1: Author, o2: Author): Int {
        return comparator.compare(o2.nextBook?.releaseDate, o1.nextBook?.releaseDate)
    }
}
