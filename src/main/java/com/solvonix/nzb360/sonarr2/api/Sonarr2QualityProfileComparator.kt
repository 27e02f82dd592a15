/*
 * Orders quality profiles alphabetically by name, ignoring case, so "HD" sorts before "sd".
 */
package com.solvonix.nzb360.sonarr2.api

import java.util.Comparator

class Sonarr2QualityProfileComparator : Comparator<Sonarr2QualityProfile> {
    override fun compare(lhs: Sonarr2QualityProfile, rhs: Sonarr2QualityProfile): Int {
        return lhs.name.lowercase().compareTo(rhs.name.lowercase())
    }
}
