/*
 * Holds release filter choices and reports whether any of them departs from its default of both
 * flags true and every bound null.
 */
package com.solvonix.nzb360.radarr2.detail

internal data class ReleaseFilterState(
    val showAccepted: Boolean = true,
    val showRejected: Boolean = true,
    val protocols: Set<String>? = null, // null = all
    val resolutions: Set<String>? = null,
    val sources: Set<String>? = null,
    val minSizeGb: Float? = null,
    val maxSizeGb: Float? = null,
) {
    /**
     * Only null is tested, so an empty set or a zero size bound still makes the filter active.
     */
    fun isActive(): Boolean = !showAccepted ||
        !showRejected ||
        protocols != null ||
        resolutions != null ||
        sources != null ||
        minSizeGb != null ||
        maxSizeGb != null
}
