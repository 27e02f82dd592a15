/*
 * Carries one history record for display: its kind, titles, optional date and quality, custom
 * formats with score, languages and extra labelled details.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import java.time.ZonedDateTime

data class ArrHistoryEntry(
    val id: Int,
    val kind: ArrHistoryKind,
    val label: String,
    val sourceTitle: String,
    val episodeLabel: String?,
    val date: ZonedDateTime?,
    val quality: String?,
    val customFormats: List<String>,
    val customFormatScore: Int?,
    val languages: List<String>,
    val details: List<ArrHistoryDetail>,
)
