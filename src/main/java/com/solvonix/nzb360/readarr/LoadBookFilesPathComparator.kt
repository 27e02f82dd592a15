/*
 * Orders book files by path using compareValues, which puts a null path before any non-null one.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.BookFile

class LoadBookFilesPathComparator : Comparator<BookFile> {
    override fun compare(o1: BookFile, o2: BookFile): Int {
        return compareValues(o1.path, o2.path)
    }
}
