/*
 * Sorts containers by the given comparator and falls back to comparing names with compareValues
 * only when that comparator reports a tie.
 */
package com.solvonix.nzb360.unraid.cards

import com.solvonix.nzb360.unraid.api.Container

class NameTieBreakComparator(
        private val thenBy: Comparator<Container>
    ) : Comparator<Container> {
        override fun compare(a: Container, b: Container): Int {
            val cmp = thenBy.compare(a, b)
            if (cmp != 0) return cmp
            return compareValues(a.name, b.name)
        }
    }
