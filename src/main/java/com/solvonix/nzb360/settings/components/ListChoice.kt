package com.solvonix.nzb360.settings.components

import androidx.compose.runtime.Stable

/**
 * A single discrete list pick. [entries] holds human-readable labels, [values]
 * the parallel stored codes. [current] is the stored code; an unknown code
 * falls back to the first entry.
 */
@Stable
data class ListChoice(
    val title: String,
    val entries: List<String>,
    val values: List<String>,
    val current: String,
    val onPick: (String) -> Unit,
) {
    val currentLabel: String
        get() {
            // Unknown code (index -1) maps to the first entry.
            val idx = values.indexOf(current).let { if (it < 0) 0 else it }
            // Index past entries falls back to the last label, or empty string.
            return entries.getOrElse(idx) { entries.lastOrNull() ?: "" }
        }
}
