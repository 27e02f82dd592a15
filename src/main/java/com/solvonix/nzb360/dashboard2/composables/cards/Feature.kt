/*
 * Immutable value pairing a title with disk free text and used-space percentage.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

data class Feature(
    val title: String,
    val diskSpaceFree: String,
    val diskSpaceUsedPercentage: Float
)
