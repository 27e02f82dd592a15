/*
 * Orders artists by name; compareValues sorts a null name before any non-null one.
 */
package com.solvonix.nzb360.lidarrviews

import com.solvonix.nzb360.lidarrapi.Artist

class ArtistNameComparator : Comparator<Artist> {
        override fun compare(m1: Artist, m2: Artist): Int {
            return compareValues(m1.artistName, m2.artistName)
        }
    }
