/*
 * Wraps an iterable of strings as a Grouping keyed by each string itself, so equal strings share
 * one group.
 */
package com.solvonix.nzb360.radarr2

import kotlin.collections.Grouping

private class GroupingBySource(
    private val thisGroupingBy: Iterable<String>,
) : Grouping<String, String> {
    override fun keyOf(element: String): String {
        return element
    }

    override fun sourceIterator(): Iterator<String> {
        return thisGroupingBy.iterator()
    }
}
