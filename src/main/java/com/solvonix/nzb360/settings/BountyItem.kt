/*
 * Immutable bounty record: id, title, section, progress, credits remaining and given, age text.
 */
package com.solvonix.nzb360.settings

data class BountyItem(
    val id: Int,
    val title: String,
    val section: String,
    val sectionLabel: String,
    val progress: Float,
    val creditsToGo: Int,
    val youGave: Int,
    val addedAgo: String,
)
