/*
 * Bundles an indexer form's text fields, icon id and boolean display and feature toggles into one
 * immutable data-class snapshot.
 */
package com.solvonix.nzb360

/**
 * Callers must supply every property except legacyMissingFlags, which defaults to false, and
 * equality compares all of them.
 */
internal data class IndexerFormState(
    val name: String,
    val description: String,
    val hostAddress: String,
    val apiKey: String,
    val iconId: Int,
    val sexyMovieLayout: Boolean,
    val defaultToImdb: Boolean,
    val enhancedSpotweb: Boolean,
    val enhancedJackett: Boolean,
    val enhancedProwlarr: Boolean,
    val showIconPicker: Boolean,
    val hideDefaultToImdb: Boolean,
    val showCustomHeaders: Boolean,
    val showProwlarrLocal: Boolean,
    val prowlarrLocalEnabled: Boolean,
    val prowlarrLocalAddress: String,
    val prowlarrSsid: String,
    val legacyMissingFlags: Boolean = false,
)
