/*
 * Sorts quality profiles by name case-insensitively, and Locale.ROOT makes the lowercasing the
 * same whatever the device locale.
 */
package com.solvonix.nzb360.radarr2.api

import java.util.Comparator
import java.util.Locale

internal class QualityProfileNameComparator : Comparator<Radarr2QualityProfile> {
    override fun compare(o1: Radarr2QualityProfile, o2: Radarr2QualityProfile): Int {
        return o1.name.lowercase(Locale.ROOT)
            .compareTo(o2.name.lowercase(Locale.ROOT))
    }
}
