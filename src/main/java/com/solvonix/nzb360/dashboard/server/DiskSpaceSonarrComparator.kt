/*
 * Orders disk-space entries by label, ascending; compareValues ranks a null label before any
 * other.
 */
package com.solvonix.nzb360.dashboard.server

import com.solvonix.nzb360.nzbdroneapi.DiskSpace

class DiskSpaceSonarrComparator : Comparator<DiskSpace> {
    override fun compare(o1: DiskSpace, o2: DiskSpace): Int {
        return compareValues(o1.label, o2.label)
    }
}
