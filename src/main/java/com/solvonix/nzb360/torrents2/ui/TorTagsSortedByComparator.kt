/*
 * Orders tag strings alphabetically ignoring case, lowercasing both with the root locale.
 */
package com.solvonix.nzb360.torrents2.ui

import java.util.Comparator

class TorTagsSortedByComparator<T> : Comparator<String> {
    override fun compare(a: String, b: String): Int =
        a.lowercase(java.util.Locale.ROOT).compareTo(b.lowercase(java.util.Locale.ROOT))
}
