/*
 * Sorts disk space entries by path the same way as DiskSpacePathComparator.
 */
package com.solvonix.nzb360.dashboard2.data

import com.solvonix.nzb360.nzbdroneapi.DiskSpace

class DiskSpacePathComparator2 : Comparator<DiskSpace> {
    override fun compare(o: DiskSpace, o1: DiskSpace):Int {
        return compareValues(o.path, o1.path)
    }
}
