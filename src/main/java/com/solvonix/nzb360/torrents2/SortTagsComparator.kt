/*
 * Compares strings case-insensitively by lowercasing both before the natural comparison.
 */
package com.solvonix.nzb360.torrents2

private class SortTagsComparator : Comparator<String> { override fun compare(a: String, b: String) = a.lowercase().compareTo(b.lowercase()) }
