/*
 * Orders Radarr2Tag values by comparing their labels with compareValues, using the labels' natural
 * order.
 */
package com.solvonix.nzb360.radarr2

import com.solvonix.nzb360.radarr2.api.Radarr2Tag

internal class TagLabelComparator : Comparator<Radarr2Tag> {
    override fun compare(
        o1: Radarr2Tag,
        o2: Radarr2Tag
    ): Int {
        return compareValues(o1.label, o2.label)
    }
}
