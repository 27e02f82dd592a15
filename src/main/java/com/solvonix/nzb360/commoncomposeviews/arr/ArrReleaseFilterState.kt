/*
 * Holds release-list filter choices, where each null set or size or score bound leaves that
 * criterion unrestricted, so the defaults describe an unfiltered state.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

data class ArrReleaseFilterState(
    val showAccepted: Boolean = true,
    val showRejected: Boolean = true,
    val protocols: Set<String>? = null, // null = all (both)
    val resolutions: Set<String>? = null, // null = all
    val sources: Set<String>? = null, // null = all
    val minSizeGb: Float? = null,
    val maxSizeGb: Float? = null,
    val qualities: Set<String>? = null, // null = all
    val indexers: Set<String>? = null, // null = all
    val minScore: Float? = null,
    val maxScore: Float? = null,
) {
    /**
     * True once any field leaves its default: either flag off, or any set or bound non-null, even
     * an empty set.
     */
    val isActive: Boolean
        get() = !showAccepted || !showRejected ||
                protocols != null || resolutions != null || sources != null ||
                minSizeGb != null || maxSizeGb != null ||
                qualities != null || indexers != null ||
                minScore != null || maxScore != null
}
