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
) {
    /** The Kotlin default-argument constructor as the Java callers write it: bit 2 of mask takes visibleWhen's default (no gate); marker is unused. */
    constructor(label: String, settings: List<LegacySetting>, visibleWhen: ((Any?) -> Boolean)?, mask: Int, marker: Any?) :
        this(label, settings, if (mask and 4 != 0) null else visibleWhen)
}
