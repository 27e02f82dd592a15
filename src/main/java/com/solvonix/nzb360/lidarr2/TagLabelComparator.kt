package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.lidarr2.api.Lidarr2Tag

/**
 * Orders tags by their label.
 */
class TagLabelComparator : Comparator<Lidarr2Tag> {
    /**
     * compareValues places a null label before any non-null label.
     */
    override fun compare(o1: Lidarr2Tag, o2: Lidarr2Tag) = compareValues(o1.label, o2.label)
}
