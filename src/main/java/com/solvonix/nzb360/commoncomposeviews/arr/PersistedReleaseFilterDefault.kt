package com.solvonix.nzb360.commoncomposeviews.arr

/**
 * Persisted resolution and source filter defaults.
 */
data class PersistedReleaseFilterDefault(
    val isSet: Boolean = false,
    val resolutions: Set<String>? = null,
    val sources: Set<String>? = null,
)
