/*
 * Holds a chart axis scale: top byte value, unit and tick labels.
 */
package com.solvonix.nzb360.unraid.cards

private data class ChartAxis(val maxBytes: Double, val unit: String, val labels: List<String>)
