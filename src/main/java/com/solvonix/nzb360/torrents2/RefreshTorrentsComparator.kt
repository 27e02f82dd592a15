/*
 * Orders strings alphabetically ignoring case, by comparing their lowercase forms.
 */
package com.solvonix.nzb360.torrents2

private class RefreshTorrentsComparator : Comparator<String> { override fun compare(a: String, b: String) = a.lowercase().compareTo(b.lowercase()) }
