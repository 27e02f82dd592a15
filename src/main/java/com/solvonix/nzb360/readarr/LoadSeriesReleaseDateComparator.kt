/*
 * Sorts books by release date, oldest first, and compareValues puts null dates first.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.Book

class LoadSeriesReleaseDateComparator : Comparator<Book> {
    override fun compare(o1: Book, o2: Book) = compareValues(o1.releaseDate, o2.releaseDate)
}
