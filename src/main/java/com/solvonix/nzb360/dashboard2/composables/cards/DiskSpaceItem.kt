/*
 * Holds the display values for one disk: path, label, free space and percentage used.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

data class DiskSpaceItem(val path: String, val label: String, val diskSpaceFree: String, val diskSpaceUsedPercentage: Float)
