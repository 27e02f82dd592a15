package com.solvonix.nzb360.settings.components

/**
 * A keyed group of [LegacySetting]s carrying an optional visibility gate.
 *
 * `label` is an arbitrary caller-defined key.
 */
data class LegacySection(
    val label: String,
    val settings: List<LegacySetting>,
    /** Optional gate; when false the whole section disappears. */
    val visibleWhen: ((Any?) -> Boolean)? = null,
)
