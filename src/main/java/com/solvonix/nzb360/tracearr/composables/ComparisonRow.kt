/*
 * Describes one labeled row that sets a source value beside an optional stream value.
 */
package com.solvonix.nzb360.tracearr.composables

data class ComparisonRow(
    val label: String,
    val source: String,
    val stream: String? = null
)
