package com.solvonix.nzb360.sonarr2.detail

/** Returns null for every item. */
object SimilarShowsDefaultItemKey : (Any?) -> Any? {
    /**
     * A null key makes Lazy layouts key each item by position.
     */
    override fun invoke(item: Any?): Any? = null
}
