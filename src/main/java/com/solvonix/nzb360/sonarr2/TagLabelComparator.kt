/*
 * Orders items by their Sonarr2Tag label, so every compared item must be a Sonarr2Tag.
 */
package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.sonarr2.api.Sonarr2Tag

/**
 * Sorts tags by label.
 */
class TagLabelComparator<T> : Comparator<T> {
    /**
     * compareValues puts a null label before any non-null label.
     */
    override fun compare(o1: T?, o2: T?): Int =
        compareValues((o1 as Sonarr2Tag).label, (o2 as Sonarr2Tag).label)
}
