package com.solvonix.nzb360.lidarr2.detail

/**
 * One monitor preset: [key] identifies it, [label] is its display name and
 * [description] is the explanatory text shown with it.
 */
data class AlbumMonitorOption(
    val key: String,
    val label: String,
    val description: String,
)
