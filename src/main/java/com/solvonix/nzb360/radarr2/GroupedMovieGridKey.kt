package com.solvonix.nzb360.radarr2

// Default per-item lambda that always yields null.
object GroupedMovieGridKey : (Any?) -> Nothing? {
    /**
     * Ignores its argument; as an object, every caller shares this one stateless instance.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
