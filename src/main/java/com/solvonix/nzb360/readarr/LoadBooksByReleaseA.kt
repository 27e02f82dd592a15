/*
 * Orders books by newest release first, with null dates last, because compareValues gets its
 * arguments swapped.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.Book

class LoadBooksByReleaseA : Comparator<Book> {
    override fun compare(o1: Book, o2: Book) = compareValues(o2.releaseDate, o1.releaseDate)
}
