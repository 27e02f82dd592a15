/*
 * Pairs a label kind with its raw SAB text and derives a display title.
 */
package com.solvonix.nzb360.sabnzbd2.ui

data class SabJobLabel(
    val kind: SabLabelKind,
    val raw: String,
    val secondsLeft: Int? = null,
    val detail: String? = null,
) {
    val title: String get() = when (kind) {
        // Raw "QUEUED" becomes "Queued".
        SabLabelKind.OTHER -> raw.lowercase().replaceFirstChar { it.uppercase() }
        SabLabelKind.HEALTH, SabLabelKind.HEALTH_CRITICAL -> raw
        else -> kind.title
    }
}
