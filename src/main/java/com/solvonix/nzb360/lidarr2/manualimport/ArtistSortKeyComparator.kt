/*
 * Orders artists ascending by sortKey, and compareValues ranks a null key before any non-null key.
 */
package com.solvonix.nzb360.lidarr2.manualimport

import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist

/**
 * Orders artists by [Lidarr2Artist.sortKey].
 */
internal class ArtistSortKeyComparator : Comparator<Lidarr2Artist> {
    override fun compare(a: Lidarr2Artist, b: Lidarr2Artist): Int =
        compareValues(a.sortKey, b.sortKey)
}
