/*
 * Sorts books by release date, newest first, so books with no date follow the dated ones.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.Book

class LoadBooksByReleaseB : Comparator<Book> {
    override fun compare(o1: Book, o2: Book) = compareValues(o2.releaseDate, o1.releaseDate)
}
