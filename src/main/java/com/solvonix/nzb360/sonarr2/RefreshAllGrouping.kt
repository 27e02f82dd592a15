package com.solvonix.nzb360.sonarr2

/** Groups strings by their own value. */
class RefreshAllGrouping(private val source: Iterable<String>) : Grouping<String, String> {
    override fun sourceIterator(): Iterator<String> = source.iterator()
    /**
     * Identity key: equal strings share one group, so duplicates collapse together.
     */
    override fun keyOf(element: String): String = element
}
