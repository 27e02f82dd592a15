package com.solvonix.nzb360.sonarr2.detail



import androidx.compose.ui.graphics.vector.ImageVector
/** What the tile of a [NextAiringUi] card shows. */
sealed interface NextAiringTile {
    /** Month on top, day-of-month as the main number. */
    data class CalendarDate(val month: String, val day: String) : NextAiringTile

    /** A numeric value with its unit. */
    data class Count(val value: String, val unit: String) : NextAiringTile

    /** An icon. */
    data class Glyph(val icon: ImageVector) : NextAiringTile

    /** The show is airing right now. */
    data object Live : NextAiringTile
}
