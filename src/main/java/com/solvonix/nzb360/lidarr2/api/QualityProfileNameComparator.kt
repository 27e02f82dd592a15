/*
 * Orders quality profiles by name, ignoring letter case.
 */
package com.solvonix.nzb360.lidarr2.api

import java.util.Locale

class QualityProfileNameComparator : Comparator<Lidarr2QualityProfile> {
    override fun compare(o1: Lidarr2QualityProfile, o2: Lidarr2QualityProfile): Int =
        o1.name.lowercase(Locale.ROOT).compareTo(
            other = o2.name.lowercase(Locale.ROOT),
        )
}
